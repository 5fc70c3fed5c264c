// Stand-in for androidx.camera.core.CameraSelector (CameraX, not served): which camera to bind.
package androidx.camera.core;

public final class CameraSelector {
    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
