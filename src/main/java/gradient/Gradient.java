/*
 * An immutable value pair: the public final fields and the getters give the same two colours, so
 * callers may use either.
 */
package gradient;

/**
 * 渐变色：起止两种ARGB颜色（如报告里妙手柱形图的颜色）。
 */
public class Gradient {
    public final int startColor;
    public final int endColor;

    public Gradient(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
