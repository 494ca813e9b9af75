/*
 * Binds the detail layout's views once: mapBindings walks the inflated tree into an array indexed
 * by the slots registered in sViewsWithIds, and the private constructor hands those views to the
 * base constructor in its parameter order. No variables or observable fields are declared, so the
 * rebind cycle only toggles mDirtyFlags. Construction marks it dirty, requestRebind schedules a
 * pass, and executeBindings clears it without touching any view. The flag is read and written
 * under synchronized(this).
 */
package com.renrevik.kvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevik.kvoca.R;

public class MyartistDetailActivityBindingImpl extends MyartistDetailActivityBinding {

    /**
     * Null because the layout registers no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.collapsinglayout, 2);
        sViewsWithIds.put(R.id.relativelayout_artist, 3);
        sViewsWithIds.put(R.id.imageview_artist_photo, 4);
        sViewsWithIds.put(R.id.relativelayout_empty_artist, 5);
        sViewsWithIds.put(R.id.linearlayout_upload_artist, 6);
        sViewsWithIds.put(R.id.progressbar_upload, 7);
        sViewsWithIds.put(R.id.nestedscrollview_detail, 8);
        sViewsWithIds.put(R.id.linearlayout_detail, 9);
        sViewsWithIds.put(R.id.textview_artist_name, 10);
        sViewsWithIds.put(R.id.imageview_heart, 11);
        sViewsWithIds.put(R.id.imageview_fan_count, 12);
        sViewsWithIds.put(R.id.textview_fan_count, 13);
        sViewsWithIds.put(R.id.imageview_artist_rank, 14);
        sViewsWithIds.put(R.id.textview_artist_rank, 15);
        sViewsWithIds.put(R.id.imageview_fan_rank, 16);
        sViewsWithIds.put(R.id.textview_fan_rank, 17);
        sViewsWithIds.put(R.id.textview_title, 18);
        sViewsWithIds.put(R.id.ypwaveview_heart_progress, 19);
        sViewsWithIds.put(R.id.ypwaveview_heart_progress100, 20);
        sViewsWithIds.put(R.id.textview_pecent, 21);
        sViewsWithIds.put(R.id.button_goto, 22);
    }

    public MyartistDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 covers slot 0 for the root plus the 22 ids registered above, which
        // take slots 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MyartistDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast takes the view from the slot its id
        // was given: R.id.button_goto was put at 22, so bindings[22] becomes buttonGoto, while
        // bindings[0], the root, becomes coordinatorLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (com.yangp.ypwaveview.YPWaveView) bindings[19]
            , (com.yangp.ypwaveview.YPWaveView) bindings[20]
            );
        // Clears the tag the inflated layout left on the root; setRootTag then stores this binding
        // on the root so later lookups by view find it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer, which runs after super returns, with a single
        // dirty bit, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, nothing is stored, and the method
        // returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is updated, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
