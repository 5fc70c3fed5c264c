// Stand-in for androidx.camera.core.CameraInfo (CameraX, not served): what a bound camera has and shows.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();
}
