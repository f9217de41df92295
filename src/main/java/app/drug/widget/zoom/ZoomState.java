package app.drug.widget.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds the zoom matrix, the scale limits, the padding and the content bounds. It keeps scale and
 * translation inside those limits.
 */
public class ZoomState {

    public static final float MAX_SCALE = Float.MAX_VALUE;
    public RectF bounds = new RectF();
    public final Matrix matrix = new Matrix();
    public float maxScaleY = MAX_SCALE;
    public float minScaleX = 1.0f;
    public float minScaleY = 1.0f;
    public float maxScaleX = MAX_SCALE;
    public float viewWidth = 0;
    public float viewHeight = 0;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float transX = 0.0f;
    public float transY = 0.0f;
    public float paddingX = 0.0f;
    public float paddingY = 0.0f;
    public Matrix tempMatrix = new Matrix();
    public final float[] matrixValues = new float[9];

    /**
     * Clamps the given matrix in place and caches the clamped scale and translation in the scaleX,
     * scaleY, transX and transY fields. Skew and perspective entries are written back unchanged.
     */
    public void constrainMatrix(Matrix matrix, RectF bounds) {
        matrix.getValues(matrixValues);
        float oldTransX = matrixValues[Matrix.MTRANS_X];
        float oldScaleX = matrixValues[Matrix.MSCALE_X];
        float oldTransY = matrixValues[Matrix.MTRANS_Y];
        float oldScaleY = matrixValues[Matrix.MSCALE_Y];
        // Scale is clamped to [min, max]. With the maximum left at Float.MAX_VALUE, only the lower
        // limit applies.
        scaleX = Math.min(Math.max(minScaleX, oldScaleX), maxScaleX);
        scaleY = Math.min(Math.max(minScaleY, oldScaleY), maxScaleY);
        float rtRight = 0;
        float rtBottom = 0;
        // With null bounds the content size counts as zero, so translation is limited by the
        // padding alone.
        if (bounds != null) {
            rtRight = bounds.width();
            rtBottom = bounds.height();
        }
        // The X range is [-width * (scaleX - 1) - paddingX, paddingX]. For example, width 100,
        // scaleX 2 and padding 0 give [-100, 0].
        this.transX = Math.min(Math.max(oldTransX, -rtRight * (scaleX - 1) - this.paddingX), this.paddingX);
        // The Y range lies on the positive side: [-paddingY, height * (scaleY - 1) + paddingY].
        // For example, height 50, scaleY 3 and padding 0 give [0, 100].
        this.transY = Math.max(Math.min(oldTransY, rtBottom * (scaleY - 1) + this.paddingY), -this.paddingY);
        matrixValues[Matrix.MTRANS_X] = transX;
        matrixValues[Matrix.MSCALE_X] = scaleX;
        matrixValues[Matrix.MTRANS_Y] = transY;
        matrixValues[Matrix.MSCALE_Y] = scaleY;
        matrix.setValues(matrixValues);
    }

    /**
     * Check if at rightEdge
     *
     * @param rightEdge
     * @return atRightEdge
     */
    public boolean isAtRightEdge(float rightEdge) {
        float amount = bounds.right;
        // The cast truncates to two decimals toward zero, so 123.456 becomes 123.45. The check
        // allows 1 pixel of slack, so right >= 122.45 passes.
        float widthVertex = (int) (rightEdge * 100f) / 100f;
        return (amount >= widthVertex - 1) ? true : false;
    }

    public boolean isAtTopEdge(float topEdge) {
        return (bounds.top <= topEdge) ? true : false;
    }

    public float getBottomGap() {
        return viewHeight - bounds.bottom;
    }

    public float getLeftEdge() {
        return bounds.left;
    }

    public float getRightGap() {
        return viewWidth - bounds.right;
    }

    public float getTopEdge() {
        return bounds.top;
    }

    public boolean isHorizontalEdgeReached(float rightEdge) {
        return isLeftEdgeReached(rightEdge) && isAtRightEdge(rightEdge);
    }

    public boolean isVerticalEdgeReached(float bottomEdge) {
        return isAtTopEdge(bottomEdge) && isBottomEdgeReached(bottomEdge);
    }

    /**
     * Apply the matrix transformation
     *
     * @param matrix
     * @param view
     * @param invalidate
     * @return appliedMatrix
     */
    public Matrix applyMatrix(Matrix matrix, View view, boolean invalidate) {
        // Clamping runs on the internal copy, and the caller's matrix is overwritten only
        // afterwards. The returned object is the argument itself.
        this.matrix.set(matrix);
        constrainMatrix(this.matrix, bounds);
        if (invalidate) {
            view.invalidate();
        }
        matrix.set(this.matrix);
        return matrix;
    }

    /**
     * update bounds of view
     * @param left
     * @param top
     * @param rightGap
     * @param bottomGap
     */
    public void updateBounds(float left, float top, float rightGap, float bottomGap) {
        // Right and bottom are given as distances from the view edges, so the bounds depend on the
        // current view size.
        this.bounds.set(left, top, this.viewWidth - rightGap, this.viewHeight - bottomGap);
    }

    public void setViewSize(float width, float height) {
        // The gaps must be read before the size changes so that they are kept. For example, width
        // 100 with right 90 keeps a gap of 10, so right becomes 190 at width 200.
        float translationX = getLeftEdge();
        float translationY = getTopEdge();
        float rightGap = getRightGap();
        float bottomGap = getBottomGap();
        this.viewHeight = height;
        this.viewWidth = width;
        this.updateBounds(translationX, translationY, rightGap, bottomGap);
    }

    /**
     * Sets the horizontal padding for the view.
     *
     * @param pixels padding amount
     */
    public void setPaddingX(float pixels) {
        paddingX = SizeUtils.toPixels(pixels);
    }

    /**
     * Sets the vertical padding for the view.
     *
     * @param pixels padding amount
     */
    public void setPaddingY(float pixels) {
        paddingY = SizeUtils.toPixels(pixels);
    }


    /**
     * Set max Scale
     *
     * @param maxScaleX
     */
    public void setMaxScaleX(float maxScaleX) {
        // Zero means no upper limit. Each limit setter reclamps the current matrix at once, which
        // also refreshes the cached scale.
        this.maxScaleX = (maxScaleX == 0) ? MAX_SCALE : maxScaleX;
        // Constrain the matrix immediately to update zoom state.
        constrainMatrix(matrix, bounds);

    }

    /**
     * Set max Scale
     *
     * @param maxScaleY
     */
    public void setMaxScaleY(float maxScaleY) {
        this.maxScaleY = (maxScaleY == 0) ? MAX_SCALE : maxScaleY;
        // Constrain the matrix immediately to update zoom state.
        constrainMatrix(matrix, bounds);
    }

    /**
     * Set min Scale.
     *
     * @param minScaleX Values below 1 are raised to 1.
     */
    public void setMinScaleX(float minScaleX) {
        // Values below 1 become 1, so this setter never lets the content shrink below its base
        // size.
        this.minScaleX = (minScaleX < 1.0f) ? 1.0f : minScaleX;
        // Constrain the matrix immediately to update zoom state.
        constrainMatrix(matrix, bounds);
    }

    /**
     * Set min Scale.
     *
     * @param minScaleY
     */
    public void setMinScaleY(float minScaleY) {
        this.minScaleY = (minScaleY < 1.0f) ? 1.0f : minScaleY;
        // Constrain the matrix immediately to update zoom state.
        constrainMatrix(matrix, bounds);
    }

    /**
     * Writes the current matrix, scaled about (px, py), into the given matrix. This state stays
     * unchanged until applyMatrix is called.
     */
    public void postScaleAt(float sx, float sy, final float px, final float py, Matrix matrix) {
        matrix.reset();
        matrix.set(this.matrix);
        matrix.postScale(sx, sy, px, py);
    }

    /**
     * Can Scale
     *
     * @return
     */
    public boolean canZoomInX() {
        // Compares the scale cached by the last constrainMatrix call, not the live matrix.
        return scaleX < maxScaleX;
    }

    /**
     * Can Scale
     *
     * @return
     */
    public boolean canZoomInY() {
        return scaleY < maxScaleY;
    }

    /**
     * Can zoom out
     *
     * @return
     */
    public boolean canZoomOutX() {
        return scaleX > minScaleX;
    }

    public boolean canZoomOutY() {
        return scaleY > minScaleY;
    }

    /**
     * Translate so that the touched point moves to the top-left corner of the bounds
     *
     * @param touch
     * @param view
     */
    public void centerOn(final float[] touch, View view) {
        // touch needs at least two entries. The clamp may cut the shift short, so the point can
        // stop before the corner.
        tempMatrix.reset();
        tempMatrix.set(matrix);
        final float x = touch[0] - getLeftEdge();
        final float y = touch[1] - getTopEdge();
        tempMatrix.postTranslate(-x, -y);
        // Constrain and apply the matrix, then redraw the view.
        applyMatrix(tempMatrix, view, true);
    }

    public float getBottom() {
        return bounds.bottom;
    }

    public float getHeight() {
        return bounds.height();
    }

    public float getLeft() {
        return bounds.left;
    }

    public float getRight() {
        return bounds.right;
    }

    public float getTop() {
        return bounds.top;
    }

    public float getWidth() {
        return bounds.width();
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public ViewPoint getCenter() {
        return ViewPoint.obtain(bounds.centerX(), bounds.centerY());
    }

    /**
     * Returns the live rectangle, so changing it changes this state.
     */
    public RectF getBounds() {
        return bounds;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * @return Current zoom level.
     */
    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getMinDimension() {
        return Math.min(bounds.width(), bounds.height());
    }

    /**
     * @return True if both horizontal and vertical padding is zero. False otherwise.
     */
    public boolean hasNoPadding() {
        // Negative padding also counts as none.
        return paddingX <= 0 && paddingY <= 0;
    }

    /**
     * @return True if picture is at 1.0 scale. False if image is currently zoomed in.
     */
    public boolean isAtDefaultScale() {
        return isScaleXAtDefault() && isScaleYAtDefault();
    }

    public boolean isScaleXAtDefault() {
        // False whenever minScaleX is above 1, even if scaleX equals it.
        return !(scaleX > minScaleX) && !(minScaleX > 1.0f);
    }

    public boolean isScaleYAtDefault() {
        return !(scaleY > minScaleY) && !(minScaleY > 1.0f);
    }

    public boolean isInBounds(float width, float height) {
        return isHorizontalEdgeReached(width) && isVerticalEdgeReached(height);
    }

    public boolean isBottomEdgeReached(float bottomEdge) {
        // Uses the same two-decimal truncation as isAtRightEdge, but without the 1 pixel of slack.
        return bounds.bottom >= (int) (bottomEdge * 100f) / 100f;
    }

    public boolean isLeftEdgeReached(float leftEdge) {
        // Allows 1 pixel of slack past leftEdge.
        return bounds.left <= leftEdge + 1;
    }

}
