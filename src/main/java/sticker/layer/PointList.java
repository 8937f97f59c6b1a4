/*
 * Holds a mutable PointF list; copyFrom replaces its contents with the other list's same point
 * objects.
 */
package sticker.layer;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class PointList {
    public List<PointF> points = new ArrayList<>();

    public void copyFrom(PointList myPoints) {
        points.clear();
        points.addAll(myPoints.points);
    }
}
