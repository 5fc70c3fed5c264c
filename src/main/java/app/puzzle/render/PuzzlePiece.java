/*
 * Contract for one puzzle area: position, size, outline path, bounds and centre, hit testing,
 * intersection with a Line, scale, rotation and a raw list of pieces.
 */
package app.puzzle.render;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.selsato.album.models.puzzle.Line;

import java.util.List;

public interface PuzzlePiece {

    float getX();
    float getY();
    float getWidth();
    float getHeight();
    Path getPath();
    PointF[] getIntersections(Line line);
    boolean intersects(Line line);
    boolean contains(float x, float y);
    PointF getCenter();
    RectF getBounds();
    void setScale(float scale);
    float getScale();

    void setRotation(float rotation);
    float getRotation();
    List getPieces();

}
