// Stand-in for SmartCropper's CropImageView (me.pqpo.smartcropperlib, not served): shows a picture with four draggable crop corners.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Keeps four crop corners in picture pixels and maps each one through the image matrix plus
 * padding to draw it and to hit-test touches. A touch down takes the nearest corner within 40dp,
 * and each move maps the finger back through the inverted matrix, clamped to the bitmap's bounds.
 */
public class CropImageView extends AppCompatImageView {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private Point[] cropPoints;
    private boolean autoScanEnable = true;
    private int dragging = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.rgb(0, 255, 255));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        pointPaint.setColor(Color.rgb(0, 255, 255));
        pointPaint.setStyle(Paint.Style.FILL);
    }

    /** With auto scan off the corners start at the picture's corners (no edge detection here). */
    public void setAutoScanEnable(boolean autoScanEnable) {
        this.autoScanEnable = autoScanEnable;
    }

    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        cropPoints = fullImagePoints();
        invalidate();
    }

    /** null (or not four points) selects the whole picture. */
    public void setCropPoints(Point[] points) {
        if (points == null || points.length != 4) {
            cropPoints = fullImagePoints();
        } else {
            cropPoints = new Point[4];
            for (int i = 0; i < 4; i++) {
                cropPoints[i] = new Point(points[i]);
            }
        }
        invalidate();
    }

    /** The corners in picture pixels: top-left, top-right, bottom-right, bottom-left. */
    public Point[] getCropPoints() {
        if (cropPoints == null) {
            return null;
        }
        Point[] copy = new Point[4];
        for (int i = 0; i < 4; i++) {
            copy[i] = new Point(cropPoints[i]);
        }
        return copy;
    }

    /** True when the four corners make a convex quadrilateral. */
    public boolean canRightCrop() {
        if (cropPoints == null || cropPoints.length != 4) {
            return false;
        }
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            Point a = cropPoints[i];
            Point b = cropPoints[(i + 1) % 4];
            Point c = cropPoints[(i + 2) % 4];
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            if (cross == 0) {
                return false;
            }
            int s = cross > 0 ? 1 : -1;
            if (sign == 0) {
                sign = s;
            } else if (s != sign) {
                return false;
            }
        }
        return true;
    }

    private Point[] fullImagePoints() {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }

    private float[] toView(Point p) {
        float[] xy = {p.x, p.y};
        getImageMatrix().mapPoints(xy);
        xy[0] += getPaddingLeft();
        xy[1] += getPaddingTop();
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropPoints == null || bitmap == null) {
            return;
        }
        Path path = new Path();
        float radius = 6f * getResources().getDisplayMetrics().density;
        for (int i = 0; i < 4; i++) {
            float[] xy = toView(cropPoints[i]);
            if (i == 0) {
                path.moveTo(xy[0], xy[1]);
            } else {
                path.lineTo(xy[0], xy[1]);
            }
            canvas.drawCircle(xy[0], xy[1], radius, pointPaint);
        }
        path.close();
        canvas.drawPath(path, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropPoints == null || bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = -1;
                float best = 40f * getResources().getDisplayMetrics().density;
                for (int i = 0; i < 4; i++) {
                    float[] xy = toView(cropPoints[i]);
                    float d = (float) Math.hypot(xy[0] - event.getX(), xy[1] - event.getY());
                    if (d < best) {
                        best = d;
                        dragging = i;
                    }
                }
                return dragging >= 0 || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (dragging >= 0) {
                    Matrix inverse = new Matrix();
                    getImageMatrix().invert(inverse);
                    float[] xy = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                    inverse.mapPoints(xy);
                    cropPoints[dragging].set(Math.max(0, Math.min(bitmap.getWidth(), Math.round(xy[0]))),
                            Math.max(0, Math.min(bitmap.getHeight(), Math.round(xy[1]))));
                    invalidate();
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging >= 0;
                dragging = -1;
                return wasDragging || super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }
}
