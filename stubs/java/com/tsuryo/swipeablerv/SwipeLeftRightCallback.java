// Stand-in for the swipeable RecyclerView's SwipeLeftRightCallback (com.tsuryo.swipeablerv, not served here); written from its callers.
package com.tsuryo.swipeablerv;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Reports a row swiped left or right (with its adapter position) to a Listener; rows cannot be moved. */
public class SwipeLeftRightCallback extends ItemTouchHelper.SimpleCallback {

    public interface Listener {
        void onSwipedLeft(int position);

        void onSwipedRight(int position);
    }

    private final Listener listener;

    public SwipeLeftRightCallback(Listener listener) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        // The row comes back into place; the listener decides whether the item goes away.
        RecyclerView.Adapter<?> adapter = viewHolder.getBindingAdapter();
        if (adapter != null) adapter.notifyItemChanged(position);
        if (direction == ItemTouchHelper.LEFT || direction == ItemTouchHelper.START) listener.onSwipedLeft(position);
        else listener.onSwipedRight(position);
    }
}
