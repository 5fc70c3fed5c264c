/*
 * Static helpers for fitting an image into a puzzle area: they compare the image outline with the
 * area bounds in the unrotated frame, build matrices that centre and scale a drawable over an
 * area, and read rotation and scale out of a Matrix. Most share the static tmpMatrix and
 * tmpValues, resetting the matrix first, so each result must be used before the next call
 * overwrites them.
 */
package app.puzzle.render;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.selsato.album.models.puzzle.PuzzleImage;

import java.util.Arrays;

public abstract class PuzzleGeometry {

    public static final float[] tmpValues = new float[9];
    public static final Matrix tmpMatrix = new Matrix();

    /** 这里需要检测原图和拼图之间4个顶点的差距 然后进行修复显示 (注意需要根据顺逆时针来判断差距的边距)*/
    public static float[] computeClipOffsets(PuzzleImage piece) {
        // A null piece yields eight zeros, not four offsets.
        if(piece == null) return new float[8];
        tmpMatrix.reset();
        tmpMatrix.setRotate(-piece.getRotation());
        final float[] pcPath = piece.getOutlinePoints();
        // mapPoints rewrites its array in place, so the copy leaves the getOutlinePoints array as
        // it was.
        final float[] oldPcPath = Arrays.copyOf(pcPath, pcPath.length);
        final float[] drawablePath = rectToPoints(piece.getPiece().getBounds());
        tmpMatrix.mapPoints(oldPcPath);
        tmpMatrix.mapPoints(drawablePath);
        final RectF outBounds = boundsOf(oldPcPath);
        final RectF drawableBounds = boundsOf(drawablePath);
        float leftGap = outBounds.left - drawableBounds.left;
        // Left and top gaps survive only when positive, as when outline left 10 sits inside area
        // left 0; the negated test also turns NaN into 0.
        if(!(leftGap > 0)) {
            leftGap = 0;
        }
        float topGap = outBounds.top - drawableBounds.top;
        if(!(topGap > 0)) {
            topGap = 0;
        }
        float rightGap = outBounds.right - drawableBounds.right;
        // Right and bottom keep only negative gaps: outline right 90 against area right 100 gives
        // -10.
        if(!(rightGap < 0)) {
            rightGap = 0f;
        }
        float bottomGap = outBounds.bottom - drawableBounds.bottom;
        if(!(bottomGap < 0)) {
            bottomGap = 0;
        }
        float offsets[] = new float[] {
                leftGap,
                topGap,
                rightGap,
                bottomGap,
        };
        tmpMatrix.reset();
        tmpMatrix.setRotate(piece.getRotation());
        // The four values are rotated back as two points, (left, top) and (right, bottom).
        tmpMatrix.mapPoints(offsets);
        return offsets;
    }

    public static Matrix fitMatrix(PuzzlePiece piece, int width, int height, float padding) {
        RectF bounds = piece.getBounds();
        Matrix matrix = new Matrix();
        // Centres a drawable spanning 0..width and 0..height on the area; width/2 is integer
        // division.
        matrix.postTranslate(
                bounds.centerX() - (width/2), bounds.centerY() - (height/2));
        // Cover scaling: area 200x100, drawable 400x400 and padding 0 compare 40000 with 80000, so
        // the width ratio 200/400 = 0.5 applies and the 200x200 result covers the area.
        float scale = width * bounds.height() > height * bounds.width() ?
                (bounds.height() + padding) / (float)height : (bounds.width() + padding) / (float)width;
        matrix.postScale(scale, scale, bounds.centerX(), bounds.centerY());
        return matrix;
    }

    public static Matrix fitMatrixForPiece(PuzzleImage piece, float padding) {
        return fitMatrixForDrawable(piece.getPiece(), piece.getDrawable(), padding);
    }

    public static Matrix fitMatrixForDrawable(PuzzlePiece piece, Drawable drawable, float padding) {
        return fitMatrix(piece, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), padding);
    }
    /** 获取矩形的四个方位的顶点*/
    public static float[] rectToPoints(RectF rect) {
        return new float[] {
                rect.left, rect.top,
                rect.right, rect.top,
                rect.right, rect.bottom,
                rect.left, rect.bottom };
    }

    public static float getMatrixRotation(Matrix matrix) {
        // For rotation t, MSKEW_X is -sin t and MSCALE_X is cos t, so 90 degrees gives atan2(-1,
        // 0) = -90, negated to 90.
        return (float) -(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X),
                getMatrixValue(matrix, Matrix.MSCALE_X)) * (180/ Math.PI));
    }

    public static float getMatrixScale(Matrix matrix) {
        // For uniform scale s at any angle, the first column is (s cos t, s sin t), whose length
        // is s.
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2) +
                Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    public static float getMatrixValue(Matrix matrix, int valIndex) {
        matrix.getValues(tmpValues);
        return tmpValues[valIndex];
    }

    public static float getFitScale(PuzzleImage piece) {
        if (piece != null) {
            tmpMatrix.reset();
            tmpMatrix.setRotate(-piece.getRotation());
            float[] bounds = rectToPoints(piece.getPiece().getBounds());
            tmpMatrix.mapPoints(bounds);
            RectF boundsRect = boundsOf(bounds);
            // The larger ratio makes the image cover both axes: area 100x50 on image 200x200 gives
            // 0.5.
            return Math.max(
                    boundsRect.width() / piece.getWidth(),
                    boundsRect.height() / piece.getHeight());
        }
        return 1;
    }

    public static boolean isInsideBounds(PuzzleImage piece, float rotation) {
        tmpMatrix.reset();
        // The angle comes from the argument, not from the piece.
        tmpMatrix.setRotate(-rotation);
        float[] pieceOutline = piece.getOutlinePoints();
        float[] pieceBounds = PuzzleGeometry.rectToPoints(piece.getPiece().getBounds());

        float[] pieceOutlineRot = new float[8];
        float[] pieceBoundsRot = new float[8];

        tmpMatrix.mapPoints(pieceOutlineRot, pieceOutline);
        tmpMatrix.mapPoints(pieceBoundsRot, pieceBounds);

        RectF boundsRect = boundsOf(pieceOutlineRot);
        RectF allowedRect1 = boundsOf(pieceBoundsRot);
        // Edges may touch; an empty outline box never contains anything.
        return boundsRect.contains(allowedRect1);
    }

    public static RectF boundsOf(float[] points) {
        RectF rect = new RectF(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        int length = points.length;
        for (int i = 1; i < length; i = i + 2) {
            // Rounding to one decimal absorbs rotation noise: 12.36 becomes 12.4.
            float x = Math.round(points[i - 1] * 10) / 10f;
            float y = Math.round(points[i] * 10) / 10f;
            rect.left = rect.left > x ? x : rect.left;
            rect.top = rect.top > y ? y : rect.top;
            rect.right = rect.right < x ? x : rect.right;
            rect.bottom = rect.bottom < y ? y : rect.bottom;
        }
        // With no points, the inverted edges are swapped into an infinite rectangle.
        rect.sort();
        return rect;
    }

}
