// Stand-in for androidx.camera.core.UseCase (CameraX, not served): what a camera is bound for (preview, analysis).
package androidx.camera.core;

public abstract class UseCase {
}
