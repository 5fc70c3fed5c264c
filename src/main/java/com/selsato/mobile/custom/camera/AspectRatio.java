/*
 * Represents a width-to-height ratio in lowest terms, used to group and compare camera sizes by
 * shape. of() reduces its arguments with gcd and hands out one shared instance per reduced pair
 * from a two-level cache, and parceling rebuilds instances through of() as well. matches reduces a
 * Size the same way, so a ratio and a size agree whenever their lowest terms are equal.
 */
package com.selsato.mobile.custom.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

import camera.Size;

public class AspectRatio implements Comparable<AspectRatio>, Parcelable {

    /**
     * The width.
     */
    public final int width;

    /**
     * The height.
     */
    public final int height;

    /**
     * Outer key is the reduced width and inner key the reduced height, so each reduced pair maps
     * to one instance; static and unsynchronized, it is shared by every caller of of().
     */
    public static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> cache = new SparseArrayCompat<>(16);

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns the greatest common divisor.
     */
    public static int gcd(int a, int b) {
        // Euclid's loop by remainders, e.g. gcd(1920, 1080) passes through (1080, 840), (840,
        // 240), (240, 120) and returns 120.
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }

    /**
     * A builder method to generate {@link AspectRatio} instances.
     */
    public static AspectRatio of(int x, int y) {
        // Reducing first makes equal shapes share a key, e.g. of(1920, 1080) and of(3840, 2160)
        // both become 16:9 and return the same cached object.
        int gcd = gcd(x, y);
        x /= gcd;
        y /= gcd;
        SparseArrayCompat<AspectRatio> arrayX = cache.get(x);
        if (arrayX == null) {
            AspectRatio ratio = new AspectRatio(x, y);
            arrayX = new SparseArrayCompat<>();
            arrayX.put(y, ratio);
            cache.put(x, arrayX);
            return ratio;
        } else {
            AspectRatio ratio = arrayX.get(y);
            if (ratio == null) {
                ratio = new AspectRatio(x, y);
                arrayX.put(y, ratio);
            }
            return ratio;
        }
    }


    @Override
    public int compareTo(@NonNull AspectRatio ratio) {
        // Ratios with equal fields are equal; for any other pair only the float values of getRatio
        // decide, and a difference of exactly zero yields -1.
        if (this.equals(ratio)) {
            return 0;
        }
        float length = this.getRatio() - ratio.getRatio();
        return length > 0 ? 1 : -1;
    }


    /**
     * {@code true} if the reduced width and height of the given {@link Size} equal this ratio.
     */
    public boolean matches(Size size) {
        // A 1080x1440 size reduces by gcd 360 to 3:4, so it matches of(3, 4) but not of(4, 3),
        // because orientation is part of the comparison.
        int gcd = gcd(size.getWidth(), size.getHeight());
        int x = size.getWidth() / gcd;
        int y = size.getHeight() / gcd;
        return (width == x) && (height == y);
    }

    /**
     * @return Simple String representation like: 5:3
     */
    @NonNull
    @Override
    public String toString() {
        return width + ":" + height;
    }

    public float getRatio() {
        return (float) width / height;
    }

    @Override
    public int hashCode() {
        // Swaps the upper and lower 16-bit halves of width before mixing in height, so for 16:9
        // the result is 16 << 16 XOR 9, which is 1048585.
        int x = (width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2));
        return x ^ height;
    }

    @Override
    public boolean equals(Object another) {
        if (null == another) {
            return false;
        }

        if (this == another) {
            return true;
        }

        if (another instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) another;
            return (width == ratio.width) && (height == ratio.height);
        }

        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(width);
        p.writeInt(height);
    }

    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {

        @Override
        public AspectRatio createFromParcel(Parcel p) {
            // Arguments are evaluated left to right, so width is read before height in the order
            // writeToParcel wrote them, and the result comes from the shared cache.
            return AspectRatio.of(p.readInt(), p.readInt());
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };
}
