package albumconfig;

/**
 * The album's settings the camera screens pass to AlbumPicker.openAlbum (one instance for the app).
 */
public class AlbumConfig {
    private static final AlbumConfig INSTANCE = new AlbumConfig();

    public static AlbumConfig getInstance() {
        return INSTANCE;
    }
}
