// Stand-in for CardStackView (CardStackView is not served here); written from its callers.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView showing a deck of cards laid out by CardStackLayoutManager. swipe() swipes the top card in the
 * direction of the manager's swipe animation setting; a drag on the top card moves it and, when released past the
 * threshold (or flung), swipes it the way it was dragged.
 */
public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnItemTouchListener(new DragHandler(ViewConfiguration.get(context)));
    }

    /**
     * With any layout manager other than CardStackLayoutManager this does nothing here; the
     * library accepts only a CardStackLayoutManager and throws when another is set. The card also
     * leaves at once here, where the library animates the swipe.
     */
    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) getLayoutManager()).swipeAutomatically();
        }
    }

    /** Sees every touch first (the cards themselves are clickable) and takes over once the top card is dragged. */
    private final class DragHandler implements OnItemTouchListener {
        private final int touchSlop;
        private final float minFling;
        private float downX, downY;
        private long lastMoveTime;
        private boolean dragging;
        private VelocityTracker velocity;

        DragHandler(ViewConfiguration configuration) {
            touchSlop = configuration.getScaledTouchSlop();
            minFling = configuration.getScaledMinimumFlingVelocity();
        }

        private CardStackLayoutManager manager() {
            return getLayoutManager() instanceof CardStackLayoutManager ? (CardStackLayoutManager) getLayoutManager() : null;
        }

        private void track(MotionEvent e) {
            if (velocity == null) velocity = VelocityTracker.obtain();
            velocity.addMovement(e);
        }

        private void stopTracking() {
            if (velocity != null) velocity.recycle();
            velocity = null;
        }

        private boolean onTopCard(CardStackLayoutManager m, float x, float y) {
            View top = m.getTopView();
            return top != null && x >= top.getLeft() && x < top.getRight() && y >= top.getTop() && y < top.getBottom();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            CardStackLayoutManager m = manager();
            if (m == null) return false;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    stopTracking();
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    track(e);
                    return false;
                case MotionEvent.ACTION_MOVE:
                    track(e);
                    lastMoveTime = e.getEventTime();
                    float dx = e.getX() - downX, dy = e.getY() - downY;
                    if (Math.max(Math.abs(dx), Math.abs(dy)) > touchSlop && onTopCard(m, downX, downY) && m.canDrag(dx, dy)) {
                        dragging = true;
                        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                        m.drag(dx, dy);
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopTracking();
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            CardStackLayoutManager m = manager();
            if (m == null || !dragging) return;
            track(e);
            float dx = e.getX() - downX, dy = e.getY() - downY;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    lastMoveTime = e.getEventTime();
                    m.drag(dx, dy);
                    break;
                case MotionEvent.ACTION_UP:
                    m.drag(dx, dy);
                    velocity.computeCurrentVelocity(1000);
                    // A finger that stopped before it was lifted did not fling.
                    boolean stopped = e.getEventTime() - lastMoveTime > 100;
                    float vx = stopped ? 0f : velocity.getXVelocity(), vy = stopped ? 0f : velocity.getYVelocity();
                    dragging = false;
                    stopTracking();
                    m.release(vx, vy, minFling);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    stopTracking();
                    m.cancelDrag();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
