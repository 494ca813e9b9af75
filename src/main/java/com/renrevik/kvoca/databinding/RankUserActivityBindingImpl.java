// Generated from res/layout/rank_user_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevik.kvoca.R;

/**
 * Concrete binding for rank_user_activity. The public constructor has mapBindings walk the
 * inflated tree into a ten-slot array. The private one casts those slots into the parent's nine
 * fields and then schedules a first rebind. Nothing in the layout is bound to data, so later work
 * is limited to the mDirtyFlags bookkeeping shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
public class RankUserActivityBindingImpl extends RankUserActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids get slots 1 to 9, and slot 0 is the root LinearLayout, so the array needs 10
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_artist, 1);
        sViewsWithIds.put(R.id.textview_artist, 2);
        sViewsWithIds.put(R.id.button_rank, 3);
        sViewsWithIds.put(R.id.textview_user_seq, 4);
        sViewsWithIds.put(R.id.textview_user_nickname, 5);
        sViewsWithIds.put(R.id.textview_user_word_count, 6);
        sViewsWithIds.put(R.id.button_norank, 7);
        sViewsWithIds.put(R.id.textview_nolist, 8);
        sViewsWithIds.put(R.id.recyclerview_rank, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RankUserActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RankUserActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that id above; for example, buttonNorank is slot 7 and
        // recyclerviewRank is slot 9. Changing a slot means changing both places.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than ORing in the bit, because bit 0 is the only flag
                // this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
