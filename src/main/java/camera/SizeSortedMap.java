/*
 * Groups sizes by aspect ratio in an ArrayMap. A size joins the first existing key whose ratio
 * matches; otherwise it starts a new group keyed by a ratio built from its own width and height.
 * Each group is a TreeSet ordered by Size.compareTo, that is by area.
 */
package camera;

import androidx.collection.ArrayMap;

import com.selsato.mobile.custom.camera.AspectRatio;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Camera sizes grouped by aspect ratio, each group sorted by area.
 */
public class SizeSortedMap {

    private final ArrayMap<AspectRatio, SortedSet<Size>> ratios = new ArrayMap<>();

    // 加入一个尺寸; 已有时返回 false
    public boolean add(Size size) {
        // A linear scan; the first matching key wins.
        for (AspectRatio ratio : ratios.keySet()) {
            if (ratio.matches(size)) {
                SortedSet<Size> sizes = ratios.get(ratio);
                // TreeSet.contains uses compareTo, so a size counts as present when the group
                // already holds one of equal area.
                if (sizes.contains(size)) {
                    return false;
                }
                sizes.add(size);
                return true;
            }
        }
        SortedSet<Size> sizes = new TreeSet<>();
        sizes.add(size);
        ratios.put(AspectRatio.of(size.getWidth(), size.getHeight()), sizes);
        return true;
    }

    // 该比例的尺寸, 没有时为 null
    public SortedSet<Size> get(AspectRatio ratio) {
        return ratios.get(ratio);
    }

    public void clear() {
        ratios.clear();
    }
}
