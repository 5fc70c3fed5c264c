/*
 * An immutable width and height pair. Equality and hash code use both sides, while compareTo
 * orders by pixel area only.
 */
package camera;

import androidx.annotation.NonNull;

/**
 * A camera preview or picture size in pixels, ordered by area.
 */
public class Size implements Comparable<Size> {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Size)) return false;
        Size size = (Size) o;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        // Width's 16-bit halves are swapped before the XOR with height, so 1920x1080 and 1080x1920
        // give different hashes instead of the same one.
        return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
    }

    @NonNull
    @Override
    public String toString() {
        return width + "x" + height;
    }

    @Override
    public int compareTo(@NonNull Size another) {
        // Equal areas compare as 0 even when the shapes differ: 4x1 and 2x2 both give 4, so a
        // TreeSet of sizes keeps only the first of them.
        return width * height - another.width * another.height;
    }
}
