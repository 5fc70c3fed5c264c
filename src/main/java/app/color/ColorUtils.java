/*
 * Estimates a packed RGB color's brightness as a weighted channel sum scaled to 0-255; isLight
 * means above 200.
 */
package app.color;

public abstract class ColorUtils {
	public static int luma(int color) { // 0-255
		return (((0xff0000 & color) >> 16) * 38 +
				((0x00ff00 & color) >> 8) * 75 +
				(0x0000ff & color) * 15) >> 7;
	}
	public static boolean isLight(int color) {
		return luma(color) > 200;
	}
}
