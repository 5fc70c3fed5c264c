/*
 * Overlays tap-to-focus on a camera preview by mapping a touch point to a focus and metering area
 * in camera coordinates and drawing corner brackets around the touched box. focusAt builds a
 * 180-pixel box around the touch, scales it to the camera's -1000 to 1000 range, rotates it into
 * the sensor's orientation, clamps it, and passes it to focusOnRect. focusOnRect starts autofocus
 * and then refuses new requests until setFoucuing(false) is called, typically from the autofocus
 * callback.
 */
package com.selsato.mobile.custom.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class OverCameraView extends AppCompatImageView {
    public Rect focusRect;
    public Paint paint;
    public Context context;
    /**
     * Set true once autofocus starts; in the code shown only setFoucuing clears it.
     */
    public boolean focusing;

    public OverCameraView(Context context) {
        this(context, null, 0);
    }

    public OverCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    public final void init(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.transparent));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public void setFoucuing(boolean focus) {
        focusing = focus;
    }

    /**
     * 请求设置焦点区域
     *
     * @param x 触摸区域中心点坐标
     * @param y 触摸区域中心点坐标
     */
    public void focusAt(Camera c, Camera.AutoFocusCallback autoFocusCallback, float x, float y) {
        // The touch point is the centre, so the box is 180 by 180 screen pixels.
        int areaHalf = 90; // 设置为触摸区域长和宽的一半
        int left = (int) (x - areaHalf);
        int right = (int) (x + areaHalf);
        int top = (int) (y - areaHalf);
        int bottom = (int) (y + areaHalf);
        focusRect = new Rect(left, top, right, bottom);

        // 将屏幕坐标转换为 -1000~1000 的对焦区域坐标
        int l = focusRect.left * 2000 / getScreenWidth(this.context) - 1000;
        int t = focusRect.top * 2000 / getScreenHeight(this.context) - 1000;
        int r = focusRect.right * 2000 / getScreenWidth(this.context) - 1000;
        int b = focusRect.bottom * 2000 / getScreenHeight(this.context) - 1000;
        // 对焦区域以传感器方向为准，不随 setDisplayOrientation 旋转：按预览的显示角度（同 CameraPreview）转回传感器坐标
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        // The Surface rotation constants 0 to 3 become 0, 90, 180 or 270 degrees.
        int degrees = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation() * 90;
        Matrix matrix = new Matrix();
        // With a sensor orientation of 90 and display rotation 0 this rotates by -90 about the
        // origin, mapping each point (x, y) to (y, -x), so the box above becomes -94, -166, 93,
        // 167 after mapRect takes the bounding box.
        matrix.setRotate(-((info.orientation - degrees + 360) % 360));
        RectF area = new RectF(l, t, r, b);
        matrix.mapRect(area);
        l = Math.round(area.left);
        t = Math.round(area.top);
        r = Math.round(area.right);
        b = Math.round(area.bottom);
        // Only the outward edges are clamped, keeping the area within the range the camera accepts
        // when a tap lies near the screen border.
        l = Math.max(l, -1000);
        t = Math.max(t, -1000);
        r = Math.min(r, 1000);
        b = Math.min(b, 1000);
        Rect rect = new Rect(l, t, r, b);
        focusOnRect(c, autoFocusCallback, rect);
        postInvalidate();
    }

    /**
     * 设置camera的焦点, 并且添加自动对焦结束的监听回调
     *
     * @param rect 焦点区域定义
     */
    public void focusOnRect(Camera c, Camera.AutoFocusCallback autoFocusCallback, Rect rect) {
        if (c != null) {
            // While an earlier focus is still marked running, new requests are dropped without
            // touching the camera.
            if (focusing) {
                return;
            }
            try {
                List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
                // The full weight of 1000 is given to this one area, and the same list also sets
                // metering so exposure follows the touched region.
                focusAreas.add(new Camera.Area(rect, 1000));
                Camera.Parameters param = c.getParameters();
                param.setFocusAreas(focusAreas);
                param.setMeteringAreas(focusAreas);
                param.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                // Any autofocus still running is cancelled before the new area and mode are
                // applied.
                c.cancelAutoFocus();
                c.setParameters(param);
                c.autoFocus(autoFocusCallback);
                focusing = true;
            } catch (Exception e) {
                // A failure shows a toast and leaves focusing false, so the next tap can try
                // again.
                MyToast.showToast(context, context.getString(R.string.autofocus_failed), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Removes the brackets on the next draw without changing the camera's focus area.
     */
    public void clearFocusArea() {
        focusRect = null;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The brackets are drawn before super.onDraw, so any image drawable set on this view is
        // painted over them.
        drawCorners(canvas);
        super.onDraw(canvas);
    }

    public final void drawCorners(Canvas canvas) {
        if (focusRect != null) {
            // Eight thin bars, 20 pixels long and 2 thick, form an L-shaped bracket at each
            // corner, drawn just outside the box edges.
            canvas.drawRect(focusRect.left - 2, focusRect.bottom, focusRect.left + 20, focusRect.bottom + 2, paint);
            canvas.drawRect(focusRect.left - 2, focusRect.bottom - 20, focusRect.left, focusRect.bottom, paint);
            canvas.drawRect(focusRect.left - 2, focusRect.top - 2, focusRect.left + 20, focusRect.top, paint);
            canvas.drawRect(focusRect.left - 2, focusRect.top, focusRect.left, focusRect.top + 20, paint);
            canvas.drawRect(focusRect.right - 20, focusRect.top - 2, focusRect.right + 2, focusRect.top, paint);
            canvas.drawRect(focusRect.right, focusRect.top, focusRect.right + 2, focusRect.top + 20, paint);
            canvas.drawRect(focusRect.right - 20, focusRect.bottom, focusRect.right + 2, focusRect.bottom + 2, paint);
            canvas.drawRect(focusRect.right, focusRect.bottom - 20, focusRect.right + 2, focusRect.bottom, paint);
        }
    }
}
