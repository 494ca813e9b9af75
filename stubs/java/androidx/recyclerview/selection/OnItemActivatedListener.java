// Stand-in for androidx recyclerview-selection (not served here); written from its callers.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

/** Called when an item is tapped; returns true if it handled the tap. */
public interface OnItemActivatedListener<K> {
    boolean onItemActivated(@NonNull ItemDetailsLookup.ItemDetails<K> item, @NonNull MotionEvent e);
}
