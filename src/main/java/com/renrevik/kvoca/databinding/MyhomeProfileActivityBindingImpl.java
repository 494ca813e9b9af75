// Generated from res/layout/myhome_profile_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevik.kvoca.R;

/**
 * Concrete binding for myhome_profile_activity. The view tree is mapped once into an 8-slot array,
 * and the slots are unpacked into the parent's fields. A dirty flag is set on invalidation and
 * cleared when bindings run, which updates no view.
 */
public class MyhomeProfileActivityBindingImpl extends MyhomeProfileActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot. Slot 0 is the root and slots 1 to 7 hold the views with ids,
        // which gives the array size 8 used below.
        sViewsWithIds.put(R.id.imageview_user_photo, 1);
        sViewsWithIds.put(R.id.progressbar_upload, 2);
        sViewsWithIds.put(R.id.imagebutton_camera, 3);
        sViewsWithIds.put(R.id.edittext_nickname, 4);
        sViewsWithIds.put(R.id.button_remove, 5);
        sViewsWithIds.put(R.id.textview_error, 6);
        sViewsWithIds.put(R.id.button_save, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyhomeProfileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to fill the 8 slots, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyhomeProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. Each cast reads a fixed slot; for example, slot 5 is
        // button_remove and slot 3 is imagebutton_camera, matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root in slot 0 must be a LinearLayout. Its plain tag is cleared before setRootTag
        // attaches this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones dirty word to 0x1 and schedules the first pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
