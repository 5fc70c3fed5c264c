package codec;

import android.util.Base64;

/**
 * Bytes to Base64 text on one line.
 */
public class Base64Encoder {

    public String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
