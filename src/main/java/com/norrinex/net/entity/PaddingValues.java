/*
 * Immutable set of four padding values: the constructor fixes them and only getters follow, so
 * changing the padding needs a new object.
 */
package com.norrinex.net.entity;

/**
 * Padding in pixels for the four sides, in the order left, top, right, bottom, as View.setPadding
 * takes them.
 */
public class PaddingValues {

    private int left;
    private int top;
    private int right;
    private int bottom;

    /**
     * Arguments are stored as given, with no check for negative values.
     */
    public PaddingValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getBottom() {
        return bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }
}
