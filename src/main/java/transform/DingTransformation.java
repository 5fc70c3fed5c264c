/*
 * Draws up to four bitmaps into a circle of the given size filled with the background colour; the
 * corners outside the circle stay transparent. The split depends on how many bitmaps come in: one
 * fills the whole square, two get the left and right halves, three get the left half and the two
 * right quarters, four get the four quarters, and any beyond four are ignored.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * A round group avatar: one to four avatars share a circle (halves or quarters).
 */
public class DingTransformation implements Transformation {

    @Override
    public Bitmap combine(Bitmap[] bitmaps, int size, int background) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Path circle = new Path();
        circle.addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW);
        // Clipping before the fill keeps both the background and every part inside the circle.
        canvas.clipPath(circle);
        canvas.drawColor(background);
        int count = Math.min(bitmaps.length, 4);
        float half = size / 2f;
        RectF[] parts;
        if (count <= 1) {
            parts = new RectF[]{new RectF(0, 0, size, size)};
        } else if (count == 2) {
            parts = new RectF[]{new RectF(0, 0, half, size), new RectF(half, 0, size, size)};
        } else if (count == 3) {
            parts = new RectF[]{new RectF(0, 0, half, size), new RectF(half, 0, size, half), new RectF(half, half, size, size)};
        } else {
            parts = new RectF[]{new RectF(0, 0, half, half), new RectF(half, 0, size, half),
                    new RectF(0, half, half, size), new RectF(half, half, size, size)};
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = bitmaps[i];
            // A null bitmap leaves its part showing the background colour.
            if (bitmap == null) continue;
            RectF part = parts[i];
            // 居中裁剪填满这一块
            float scale = Math.max(part.width() / bitmap.getWidth(), part.height() / bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Example: size 100 with two bitmaps gives a left part of 50 x 100; a 200 x 200 bitmap
            // gets scale max(0.25, 0.5) = 0.5, becomes 100 x 100, and shifts by (25 - 50, 50 - 50)
            // = (-25, 0), so its centre lands on the part's centre and drawRect cuts off the
            // overflow.
            matrix.postTranslate(part.centerX() - bitmap.getWidth() * scale / 2, part.centerY() - bitmap.getHeight() * scale / 2);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            canvas.drawRect(part, paint);
        }
        return result;
    }
}
