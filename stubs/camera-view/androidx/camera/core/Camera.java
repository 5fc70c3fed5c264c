// Stand-in for androidx.camera.core.Camera (CameraX, not served): a bound camera; with no camera here none is handed out.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
