// Stand-in for the swipeable RecyclerView (com.tsuryo.swipeablerv, not served here); written from its callers.
package com.tsuryo.swipeablerv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose rows can be swiped left or right; each swipe is reported to the listener. */
public class SwipeableRecyclerView extends RecyclerView {
    private ItemTouchHelper touchHelper;

    public SwipeableRecyclerView(Context context) {
        super(context);
    }

    public SwipeableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(SwipeLeftRightCallback.Listener listener) {
        if (touchHelper != null) touchHelper.attachToRecyclerView(null);
        touchHelper = new ItemTouchHelper(new SwipeLeftRightCallback(listener));
        touchHelper.attachToRecyclerView(this);
    }
}
