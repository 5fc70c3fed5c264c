/*
 * Draws a four-sided crop outline over the image this view shows. setImageToCrop sets the bitmap
 * and places default corners 70 pixels in from each bitmap edge, and setCropPoints replaces the
 * corners and requests a redraw. onDraw maps the corners, held in bitmap coordinates, through the
 * image matrix into view coordinates. It then dims everything outside the polygon, strokes its
 * edge and draws a round handle at each corner. cropPoints, both paths and pointBuffer are fields
 * reused on every draw.
 */
package com.selsato.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropDrawingView extends AppCompatImageView {
    /**
     * Corners in bitmap pixel coordinates, in drawing order; onDraw draws nothing unless at least
     * four are present.
     */
    public Point[] cropPoints;
    public Paint strokePaint;
    public Paint handlePaint;
    public Paint maskPaint;
    public Path cropPath;
    public Path maskPath;
    /**
     * Two-element scratch array reused for each mapPoints call, so each corner needs no new array.
     */
    public float[] pointBuffer = new float[2];

    public CropDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.parseColor("#4ca52d"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(7f);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);

        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setStyle(Paint.Style.FILL);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.parseColor("#80000000"));
        maskPaint.setStyle(Paint.Style.FILL);

        cropPath = new Path();
        maskPath = new Path();
    }

    public void setAutoScanEnable(boolean b) {
    }

    public void setImageToCrop(Bitmap crop) {
        this.setImageBitmap(crop);
        // For a 1000x800 bitmap the corners are (70,70), (930,70), (930,730) and (70,730),
        // clockwise from the top-left.
        this.setCropPoints(new Point[]{new Point(70, 70), new Point(crop.getWidth() - 70, 70), new Point(crop.getWidth() - 70, crop.getHeight() - 70), new Point(70, crop.getHeight() - 70)});
    }

    public void setCropPoints(Point[] cropPoints) {
        this.cropPoints = cropPoints;
        // invalidate schedules onDraw so the outline follows the new points.
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn without a drawable, because the image matrix would have no image to
        // place the corners on.
        if (this.cropPoints == null || this.cropPoints.length < 4 || this.getDrawable() == null) {
            return;
        }

        // The image matrix maps drawable coordinates to view coordinates; with a scale of 0.5 and
        // no offset, bitmap point (930,70) maps to (465,35).
        Matrix matrix = getImageMatrix();
        cropPath.reset();
        maskPath.reset();

        float[] screenPoints = new float[cropPoints.length * 2];
        for (int i = 0; i < cropPoints.length; i++) {
            pointBuffer[0] = cropPoints[i].x;
            pointBuffer[1] = cropPoints[i].y;
            matrix.mapPoints(pointBuffer);
            screenPoints[i * 2] = pointBuffer[0];
            screenPoints[i * 2 + 1] = pointBuffer[1];

            if (i == 0) {
                cropPath.moveTo(pointBuffer[0], pointBuffer[1]);
            } else {
                cropPath.lineTo(pointBuffer[0], pointBuffer[1]);
            }
        }
        cropPath.close();

        // The full-view rectangle plus the crop polygon under EVEN_ODD fill leaves the polygon's
        // inside unfilled, so the translucent mask darkens only the area outside the crop.
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        maskPath.addPath(cropPath);
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(maskPath, maskPaint);
        // The outline is drawn after the mask so it sits on top of it.
        canvas.drawPath(cropPath, strokePaint);

        // Each handle is a 30-pixel-radius circle covered by a 23-pixel circle in a second color,
        // which leaves a 7-pixel ring.
        for (int i = 0; i < screenPoints.length; i += 2) {
            float x = screenPoints[i];
            float y = screenPoints[i + 1];
            handlePaint.setColor(Color.parseColor("#4ca52d"));
            canvas.drawCircle(x, y, 30, handlePaint);
            handlePaint.setColor(Color.parseColor("#B7C7B1"));
            canvas.drawCircle(x, y, 23, handlePaint);
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#4ca52d"));
        paint.setTextSize(60);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }
}
