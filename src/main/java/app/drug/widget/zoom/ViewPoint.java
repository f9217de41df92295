/*
 * A mutable x, y pair; obtain builds a new instance on every call, with no pooling.
 */
package app.drug.widget.zoom;

/**
 * A point of the zoomed view.
 */
public class ViewPoint {
    public float x;
    public float y;

    public static ViewPoint obtain(float x, float y) {
        ViewPoint point = new ViewPoint();
        point.x = x;
        point.y = y;
        return point;
    }
}
