// Stand-in for androidx recyclerview-selection (not served here); written from its callers.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the selected keys of a RecyclerView's items. The tracker made by Builder.build() watches taps on the list: a
 * tap on a row selects the row's key (found through the ItemDetailsLookup) and then calls the item-activated listener.
 * Every change is told to the observers and to the adapter (notifyItemChanged of the rows concerned, so they rebind
 * and can read isSelected).
 */
public abstract class SelectionTracker<K> {

    /** Selects key; with a single-selection predicate it replaces the current selection. True if it changed. */
    public abstract boolean select(@NonNull K key);

    public abstract boolean isSelected(@Nullable K key);

    public abstract boolean hasSelection();

    public abstract void addObserver(@NonNull SelectionObserver<K> observer);

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(@NonNull K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate;
        private OnItemActivatedListener<K> activatedListener;

        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                       @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                       @NonNull StorageStrategy<K> storage) {
            // build() passes neither selectionId nor storage to the tracker, so this tracker has
            // nothing to save or restore its selection with; the library uses them to keep the
            // selection in saved instance state.
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public @NonNull Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public @NonNull Builder<K> withOnItemActivatedListener(@NonNull OnItemActivatedListener<K> listener) {
            this.activatedListener = listener;
            return this;
        }

        public @NonNull SelectionTracker<K> build() {
            final Tracker<K> tracker = new Tracker<>(recyclerView, keyProvider, predicate);
            final GestureDetector taps = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            // Any tap on a row selects its key and then also calls the activated
                            // listener. In the library, a touch tap only activates a row while
                            // nothing is selected, toggles the row once something is, and
                            // selection starts with a long press. Here a tap on a row that is
                            // already selected leaves it selected, because select returns false
                            // for it.
                            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                            if (details == null) return false;
                            K key = details.getSelectionKey();
                            if (key != null) tracker.select(key);
                            if (activatedListener != null) activatedListener.onItemActivated(details, e);
                            return false;
                        }
                    });
            // Only watches the touches; the rows still get them (and their clicks).
            recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    taps.onTouchEvent(e);
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            });
            return tracker;
        }
    }

    private static final class Tracker<K> extends SelectionTracker<K> {
        private static final String SELECTION_CHANGED = "Selection-Changed";

        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final SelectionPredicate<K> predicate;
        private final Set<K> selection = new LinkedHashSet<>();
        private final List<SelectionObserver<K>> observers = new ArrayList<>();

        Tracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.predicate = predicate;
        }

        @Override
        public boolean select(@NonNull K key) {
            if (selection.contains(key)) return false;
            if (predicate != null && !predicate.canSetStateForKey(key, true)) return false;
            if (predicate != null && !predicate.canSelectMultiple()) {
                for (K old : new ArrayList<>(selection)) {
                    selection.remove(old);
                    itemChanged(old, false);
                }
            }
            selection.add(key);
            itemChanged(key, true);
            for (SelectionObserver<K> observer : new ArrayList<>(observers)) observer.onSelectionChanged();
            return true;
        }

        @Override
        public boolean isSelected(@Nullable K key) {
            return key != null && selection.contains(key);
        }

        @Override
        public boolean hasSelection() {
            return !selection.isEmpty();
        }

        @Override
        public void addObserver(@NonNull SelectionObserver<K> observer) {
            observers.add(observer);
        }

        private void itemChanged(K key, boolean selected) {
            for (SelectionObserver<K> observer : new ArrayList<>(observers)) observer.onItemStateChanged(key, selected);
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            int position = keyProvider.getPosition(key);
            if (adapter != null && position != RecyclerView.NO_POSITION) adapter.notifyItemChanged(position, SELECTION_CHANGED);
        }
    }
}
