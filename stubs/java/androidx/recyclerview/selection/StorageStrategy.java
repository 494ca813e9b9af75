// Stand-in for androidx recyclerview-selection (not served here); written from its callers.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;

/** The type of the selection keys (only Long keys are used here). */
public abstract class StorageStrategy<K> {
    private final Class<K> type;

    StorageStrategy(@NonNull Class<K> type) {
        this.type = type;
    }

    public @NonNull Class<K> getKeyType() {
        return type;
    }

    public static @NonNull StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>(Long.class) {
        };
    }
}
