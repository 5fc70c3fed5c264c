package transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A group avatar in the style of a chat group: up to nine avatars in rows of up to three (two
 * columns for two to four), centred, with small gaps.
 */
public class WechatTransformation implements Transformation {

    @Override
    public Bitmap combine(Bitmap[] bitmaps, int size, int background) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(background);
        int count = Math.min(bitmaps.length, 9);
        if (count == 0) return result;
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        int gap = Math.max(1, size / 40);
        int cell = (size - gap * (columns + 1)) / columns;
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        for (int i = 0; i < count; i++) {
            // 第一行放不满时居中
            int row = (i + (rows * columns - count)) / columns;
            int inRow = row == 0 ? columns - (rows * columns - count) : columns;
            int col = row == 0 ? i : (i + (rows * columns - count)) % columns;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2 + col * (cell + gap);
            int y = top + row * (cell + gap);
            if (bitmaps[i] != null) {
                canvas.drawBitmap(bitmaps[i], null, new Rect(left, y, left + cell, y + cell), null);
            }
        }
        return result;
    }
}
