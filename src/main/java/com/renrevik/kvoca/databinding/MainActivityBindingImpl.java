// Generated from res/layout/main_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevik.kvoca.R;

/**
 * Binding for main_activity that maps ten id-bearing views and one included layout into a 12-slot
 * array, then links the included binding as a child; no variables are bound.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 slots match the array size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the view in slot 0, the root, contains an include tagged
        // main_bottom_tabbar whose binding goes to slot 11 and is built from
        // R.layout.main_bottom_tabbar.
        sIncludes.setIncludes(0, new String[] {"main_bottom_tabbar"}, new int[] {11}, new int[] {R.layout.main_bottom_tabbar});
        // Ids take slots 1 to 10 in layout order, so that slot 0 stays the root and slot 11 the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout_main, 1);
        sViewsWithIds.put(R.id.appbarlayout, 2);
        sViewsWithIds.put(R.id.text_learning_song, 3);
        sViewsWithIds.put(R.id.imageview_drop_indicator, 4);
        sViewsWithIds.put(R.id.circular_progress, 5);
        sViewsWithIds.put(R.id.textview_progress, 6);
        sViewsWithIds.put(R.id.button_study_start, 7);
        sViewsWithIds.put(R.id.tablayout_main_learning, 8);
        sViewsWithIds.put(R.id.nestedscrollview_main, 9);
        sViewsWithIds.put(R.id.viewpager_main_learning, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root, the ten views and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order; for example, the
        // Button comes second but is read from bindings[7], and the included binding comes from
        // bindings[11].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (MainBottomTabbarBinding) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag, since the mapping that needed it is done.
        this.mboundView0.setTag(null);
        // Registers the tab bar binding as contained by this one, so its rebind requests go
        // through this binding; it must run after super has set includeTabbar.
        setContainedBinding(this.includeTabbar);
        setRootTag(root);
        // Narrows the flag to 0x1 and schedules the first rebind.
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
            // Only this binding's own flag is checked here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Has no variables, so the value is ignored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
