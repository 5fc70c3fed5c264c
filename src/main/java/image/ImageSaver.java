package image;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps a photo the camera took (its JPEG bytes) as a file of the app; the screens hand its path on.
 */
public class ImageSaver {

    /** Writes the bytes to a new file in the app's pictures folder; returns its path. */
    public static String save(Context context, byte[] data) throws IOException {
        File dir = new File(context.getFilesDir(), "photos");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File f = new File(dir, "board_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f.getAbsolutePath();
    }
}
