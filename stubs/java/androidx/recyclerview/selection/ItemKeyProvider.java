// Stand-in for androidx recyclerview-selection (not served here); written from its callers.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Maps adapter positions to selection keys and back. */
public abstract class ItemKeyProvider<K> {
    /** The key of the item at position, or null if there is none. */
    public abstract @Nullable K getKey(int position);

    /** The adapter position of the item with key, or RecyclerView.NO_POSITION if it is not known. */
    public abstract int getPosition(@NonNull K key);
}
