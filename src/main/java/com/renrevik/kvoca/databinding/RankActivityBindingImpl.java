// Generated from res/layout/rank_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevik.kvoca.R;

/**
 * Concrete binding for rank_activity. The constructor maps the inflated tree into a three-slot
 * array, casts the slots into the parent's fields and schedules a first rebind. The layout
 * declares no variables or observed fields. The invalidateAll, hasPendingBindings and
 * executeBindings cycle therefore only moves mDirtyFlags between 1 and 0 and touches no view.
 */
public class RankActivityBindingImpl extends RankActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, slot 0, contains one include of main_bottom_tabbar. That include's binding is
        // stored in slot 2 of the array built by mapBindings.
        sIncludes.setIncludes(0, new String[] {"main_bottom_tabbar"}, new int[] {2}, new int[] {R.layout.main_bottom_tabbar});
        sViewsWithIds = new SparseIntArray();
        // recyclerview_rank is found by its id and placed in slot 1, and the constructor's casts
        // rely on these slot numbers.
        sViewsWithIds.put(R.id.recyclerview_rank, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RankActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RankActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MainBottomTabbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the tab bar's binding as a child, so its pending bindings run together with
        // this one.
        setContainedBinding(this.includeTabbar);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update, because no expression is bound.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
