/*
 * Shows a live camera preview on a SurfaceView and configures the camera when its surface appears.
 * The caller supplies an already opened Camera and an Activity context; the display rotation is
 * captured once at construction. When the surface is created, the view groups the supported
 * preview and picture sizes by aspect ratio, sets the display orientation, picks preview and
 * picture sizes closest to 4:3, and starts the preview. When the surface is destroyed, it stops
 * and releases the camera.
 */
package com.selsato.mobile.custom.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.SortedSet;

import camera.Size;
import camera.SizeSortedMap;

@SuppressLint("ViewConstructor")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Holds this view's own surface holder, registered with this view as its callback in the
     * constructor, so the surface lifecycle methods below drive the camera.
     */
    public final SurfaceHolder holder;
    public final Camera camera;
    public final Context context;
    public final int rotation;
    /**
     * Filled from the window's shape when the surface is created and used as the lookup key into
     * both size maps.
     */
    public AspectRatio aspectRatio;
    public final SizeSortedMap previewSizes = new SizeSortedMap();
    public final SizeSortedMap pictureSizes = new SizeSortedMap();
    public final int cameraId;
    /**
     * Set to true only after startPreview returns without an exception.
     */
    public boolean  previewing ;
    public CameraPreview(Context context, Camera camera, int cameraId) {
        super(context);
        this.context = context;
        this.camera = camera;
        this.cameraId = cameraId;
        this.holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The context must be an Activity or this cast throws; a later rotation change does not
        // update this value.
        rotation = ((Activity) context).getWindowManager().getDefaultDisplay().getRotation();
    }

    /**
     * Turns the Surface rotation constant 0 to 3 into degrees and subtracts that from the sensor
     * orientation reported for camera 0.
     */
    private int getDisplayOrientation() {
        int degrees = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        if (rotation == 1) {
            degrees = 90;
        } else if (rotation == 2) {
            degrees = 180;
        } else if (rotation == 3) {
            degrees = 270;
        }

        // Adding 45 and truncating to a multiple of 90 rounds to the nearest quarter turn; for the
        // exact values set above it has no effect, e.g. 90 becomes 135 and then 90 again.
        degrees += 45;
        degrees  = degrees/90*90;

        int result;
        // The display rotation is subtracted from the sensor orientation. For example, orientation 270
        // with degrees 90 gives 180, and a back camera at 90 with degrees 0 gives 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation - degrees + 360) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        return result ;
    }

    /**
     * Chooses the optimal output size from the given list of sizes.
     *
     * @param sizes The list of available sizes to choose from.
     * @return The chosen optimal output size.
     */
    public final Size chooseSize(SortedSet<Size> sizes) {
        // Starts from the view's current size, which is 0 by 0 before the first layout; with an
        // empty or null set that size is returned as is.
        int width = getWidth();
        int height = getHeight();
        // Swap width and height based on rotation
        boolean swappedDimensions = isSwapped(rotation);
        if (swappedDimensions) {
            int temp = width;
            width = height;
            height = temp;
        }
        Size chosenSize = new Size(width, height);

        if (sizes != null && !sizes.isEmpty()) {
            // Find the smallest size that is at least as large as the requested dimensions, else the last one
            for (Size size : sizes) {
                // Every size visited becomes the answer, so if none is large enough the result is
                // the last element in the set's order.
                chosenSize = size;
                if (width <= size.getWidth() && height <= size.getHeight()) {
                    break;
                }
            }
        }

            return chosenSize;
    }

    // Check if the width and height need to be swapped
    public final boolean isSwapped(int rotation) {
        switch (rotation) {

            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                return true;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                return false;
            default:
                return false;
        }
    }

    /**
     * Puts the shorter side first, so a 1080x2400 decor view gives of(1080, 2400), reduced by 120
     * to 9:20, the same portrait shape the size maps use as keys.
     */
    public final AspectRatio getScreenRatio(Activity activity, int cameraId) {
        int width = activity.getWindow().getDecorView().getWidth();
        int height = activity.getWindow().getDecorView().getHeight();
        return AspectRatio.of(Math.min(width, height), Math.max(width, height));
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        holder.getSurface();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        try {
            aspectRatio = getScreenRatio((Activity) context, cameraId);
            int displayOrientation = getDisplayOrientation();
            camera.setDisplayOrientation(displayOrientation);
            Camera.Parameters parameters = camera.getParameters();
            previewSizes.clear();
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                // Each supported size is stored with its shorter side first, so landscape sizes
                // such as 1920x1080 land under the same key as the portrait screen ratio.
                int src = Math.min(size.width, size.height);
                int dst = Math.max(size.width, size.height);
                previewSizes.add(new Size(src, dst));
            }
            pictureSizes.clear();
            for (Camera.Size size : parameters.getSupportedPictureSizes()) {
                int src = Math.min(size.width, size.height);
                int dst = Math.max(size.width, size.height);
                pictureSizes.add(new Size(src, dst));
            }
            SortedSet<Size> sizes = previewSizes.get(aspectRatio);
            Size size = chooseSize(sizes);
            SortedSet<Size> pictuers = pictureSizes.get(aspectRatio);
            // Null when no picture size shares the screen ratio.
            Size picture  = pictuers != null ? pictuers.last() : null;

            Camera.Size optimalPreviewSize = null;
            float minPreviewRatioDiff = Float.MAX_VALUE;

            // The comparison is strict, so among sizes equally close to 4:3 the first one listed
            // wins; 1440x1080 has a ratio of 1.333 and a difference of zero.
            for (Camera.Size previewSize : parameters.getSupportedPreviewSizes()) {
                float ratio = (float) previewSize.width / previewSize.height;
                float targetRatio = 4f / 3f; // 3:4 的比例

                if (Math.abs(ratio - targetRatio) < minPreviewRatioDiff) {
                    optimalPreviewSize = previewSize;
                    minPreviewRatioDiff = Math.abs(ratio - targetRatio);
                }
            }

            parameters.setPreviewSize(optimalPreviewSize.width, optimalPreviewSize.height);

            // 调整图片尺寸为适应 3:4 比例，没有合适的尺寸时沿用预览尺寸
            Camera.Size optimalPictureSize = optimalPreviewSize;
            float minPictureRatioDiff = Float.MAX_VALUE;

            for (Camera.Size pictureSize : parameters.getSupportedPictureSizes()) {
                float ratio = (float) pictureSize.width / pictureSize.height;
                float targetRatio = 4f / 3f; // 3:4 的比例

                // Sizes 3000 pixels wide or more are never chosen, so the largest pictures are
                // ruled out even when their ratio is exactly 4:3.
                if (Math.abs(ratio - targetRatio) < minPictureRatioDiff && pictureSize.width < 3000) {
                    optimalPictureSize = pictureSize;
                    minPictureRatioDiff = Math.abs(ratio - targetRatio);
                }
            }

            parameters.setPictureSize(optimalPictureSize.width, optimalPictureSize.height);
            parameters.setPictureFormat(ImageFormat.JPEG);
            // Sets the rotation the JPEG should be given, using the same angle as the preview
            // display orientation.
            parameters.setRotation(getDisplayOrientation());
            camera.setParameters(parameters);
            // Parameters are applied before the holder is attached and the preview is started, so
            // the preview runs at the chosen size from its first frame.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            previewing=true;
        } catch (Exception e) {
            Log.e("CameraPreview", "相机预览错误: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        // Release happens whether or not preview started. camera is final, so this view cannot restart
        // preview after release.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
        }
    }

}
