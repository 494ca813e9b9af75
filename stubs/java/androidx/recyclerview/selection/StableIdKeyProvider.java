// Stand-in for androidx recyclerview-selection (not served here); written from its callers.
package androidx.recyclerview.selection;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** Keys are the adapter's stable item ids; a key's position is looked up among the rows on screen, then in the adapter. */
public final class StableIdKeyProvider extends ItemKeyProvider<Long> {
    private final RecyclerView recyclerView;

    public StableIdKeyProvider(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public @Nullable Long getKey(int position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) return null;
        return adapter.getItemId(position);
    }

    @Override
    public int getPosition(@NonNull Long key) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder != null && holder.getItemId() == key) return holder.getAbsoluteAdapterPosition();
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) return RecyclerView.NO_POSITION;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (adapter.getItemId(position) == key) return position;
        }
        return RecyclerView.NO_POSITION;
    }
}
