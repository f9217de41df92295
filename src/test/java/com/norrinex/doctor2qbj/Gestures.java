/*
 * Drives touch gestures in Robolectric tests by building MotionEvents and dispatching them
 * straight to a view, then advancing the paused main looper so scrolls, layouts and timed
 * callbacks run. pushUp and pullDown both go through drag, which gives one shared down time to a
 * down, two moves and an up. hold and row instead move the looper's clock forward.
 */
package com.norrinex.doctor2qbj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/** Finger gestures on the app's lists. */
final class Gestures {

    private Gestures() {
    }

    /** Scrolls the list to its end, drags it up past the end and lets go: the list asks for its next page. */
    static void pushUp(View refreshLayout, RecyclerView list) {
        // Scrolling to the last adapter position first leaves the list at its end, so the upward
        // drag that follows pulls past it rather than scrolling rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The 100 ms of looper time lets the scroll and layout settle before the touches arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        drag(refreshLayout, 600, 100);
    }

    /** Drags the list down from its top and lets go: the list reloads its first page. */
    static void pullDown(View refreshLayout) {
        drag(refreshLayout, 100, 600);
    }

    /** Holds a finger on the view past the long-press time, then lets go. */
    static void hold(View view) {
        long t = SystemClock.uptimeMillis();
        send(view, t, MotionEvent.ACTION_DOWN, 10);
        // Advancing the clock by the long-press timeout plus 100 ms lets the view's posted
        // long-press check fire while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        send(view, t, MotionEvent.ACTION_UP, 10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, so this
        // line throws for such a position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        send(view, t, MotionEvent.ACTION_DOWN, fromY);
        // The halfway move splits the drag into two steps. For pushUp that is 600, then 350, then
        // 100.
        send(view, t, MotionEvent.ACTION_MOVE, (fromY + toY) / 2);
        send(view, t, MotionEvent.ACTION_MOVE, toY);
        send(view, t, MotionEvent.ACTION_UP, toY);
    }

    private static void send(View view, long downTime, int action, float y) {
        // Every event of a gesture shares its down time but takes the current time as its event
        // time. x stays at 10 and metaState is 0.
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 10, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }
}
