/*
 * A Glide key that adds nothing to the disk cache digest; one shared instance, and equality falls
 * back to identity since equals is not overridden.
 */
package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature instance = new EmptySignature();

    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
