/*
 * Extends the app version key with the night-mode bits of the current configuration, so day and
 * night renderings of an image get separate cache entries. The digest gets the wrapped key's bytes
 * first, then uiMode as four big-endian bytes, so night mode (0x20) appends 00 00 00 20. equals
 * and hashCode use both parts.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public final class UiModeSignature implements Key {

    public final int uiMode;
    public final Key key;

    public UiModeSignature(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    public static Key ofContext(Context context) {
        Key key = AppVersionSignatures.getSignature(context);
        Configuration configuration = context.getResources().getConfiguration();
        int uiMode = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        return new UiModeSignature(uiMode, key);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            return uiMode == other.uiMode && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, uiMode);
    }
}
