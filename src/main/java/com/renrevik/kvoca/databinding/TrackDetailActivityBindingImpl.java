// Generated from res/layout/track_detail_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevik.kvoca.R;

/**
 * Concrete binding for the track detail screen. It maps eight views that have ids into the
 * parent's fields and keeps only a dirty flag, because no expressions are bound.
 */
public class TrackDetailActivityBindingImpl extends TrackDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts: header 1, album image 2, title 3, artist 4, level
        // 5, word count 6, word list 7, start button 8.
        sViewsWithIds.put(R.id.textview_header, 1);
        sViewsWithIds.put(R.id.imageview_album, 2);
        sViewsWithIds.put(R.id.textview_title, 3);
        sViewsWithIds.put(R.id.textview_artist, 4);
        sViewsWithIds.put(R.id.textview_level, 5);
        sViewsWithIds.put(R.id.textview_word_count, 6);
        sViewsWithIds.put(R.id.recyclerview_word_list, 7);
        sViewsWithIds.put(R.id.button_start, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrackDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots, the root in slot 0 plus the eight registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrackDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. The button is first
        // but comes from slot 8, and the header is fifth but comes from slot 1. Exchanging two
        // TextView slots would still compile but would fill the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the LinearLayout root, and it is kept privately because the parent has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registers the binding on the root so it can be found from that view afterwards.
        setRootTag(root);
        // The rebind requested here only resets mDirtyFlags, since executeBindings updates no
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, when all 64 bits are set, and after each
            // invalidateAll; it becomes false only once executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, but no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind, because no expressions tie data to these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
