package codec;

import android.util.Base64;

/**
 * Base64 text to bytes (DES keys and cipher text).
 */
public class Base64Decoder {

    public byte[] decodeToBytes(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
