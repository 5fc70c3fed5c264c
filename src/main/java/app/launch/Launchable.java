package app.launch;

/**
 * Something the album starts in place of itself, e.g. the camera screen when the user picks the camera
 * tile (HolderFragment, CameraImpl).
 */
public interface Launchable {
    void launch();
}
