/*
 * Ordinals follow declaration order, from DEFAULT at 0 to RESULT_SIDE at 14. Adding or reordering
 * constants changes what any ordinal-based lookup sees.
 */
package com.norrinex.floating.enums;

/**
 * The side a floating window keeps to: fixed sides, the nearest side chosen automatically, and
 * the RESULT_ forms for where a dragged window ends. The switch maps in app.floating.switchmap
 * read it by ordinal.
 */
public enum SidePattern {
    DEFAULT,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    AUTO_HORIZONTAL,
    AUTO_VERTICAL,
    AUTO_SIDE,
    RESULT_LEFT,
    RESULT_RIGHT,
    RESULT_TOP,
    RESULT_BOTTOM,
    RESULT_HORIZONTAL,
    RESULT_VERTICAL,
    RESULT_SIDE
}
