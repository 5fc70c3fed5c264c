// Stand-in for androidx.camera.core.CameraControl (CameraX, not served): zoom and torch of a bound camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<Void> enableTorch(boolean torch);
}
