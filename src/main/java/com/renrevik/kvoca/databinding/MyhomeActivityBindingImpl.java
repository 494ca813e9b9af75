// Generated from res/layout/myhome_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevik.kvoca.R;

/**
 * Concrete binding for myhome_activity. mapBindings walks the view tree once and fills a slot
 * array using the static tables; the private constructor unpacks the slots into the parent's
 * fields. A dirty-flag word is set on invalidation and cleared when bindings run. No binding
 * variables or expressions are evaluated.
 */
public class MyhomeActivityBindingImpl extends MyhomeActivityBinding {

    /**
     * Tells mapBindings that the view in slot 0 contains one included main_bottom_tabbar layout,
     * whose binding goes into slot 23.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the slot count passed to mapBindings. Slot 0 is the root, slots 1 to
        // 22 are the views with ids, and slot 23 is the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"main_bottom_tabbar"}, new int[] {23}, new int[] {R.layout.main_bottom_tabbar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. These numbers must agree
        // with the indexes the private constructor reads, for example ad_frame maps to 12 and is
        // read back as bindings[12].
        sViewsWithIds.put(R.id.imageview_user_photo, 1);
        sViewsWithIds.put(R.id.textview_nickname, 2);
        sViewsWithIds.put(R.id.textview_learned_word_count, 3);
        sViewsWithIds.put(R.id.textview_bookmarked_word_count, 4);
        sViewsWithIds.put(R.id.linearlayout_bookmarked_more, 5);
        sViewsWithIds.put(R.id.textview_bookmark_more, 6);
        sViewsWithIds.put(R.id.recyclerview_myartist, 7);
        sViewsWithIds.put(R.id.linearlayout_recently_more, 8);
        sViewsWithIds.put(R.id.textview_recently_more, 9);
        sViewsWithIds.put(R.id.textview_recently, 10);
        sViewsWithIds.put(R.id.recyclerview_recently, 11);
        sViewsWithIds.put(R.id.ad_frame, 12);
        sViewsWithIds.put(R.id.ad_app_icon, 13);
        sViewsWithIds.put(R.id.ad_headline, 14);
        sViewsWithIds.put(R.id.ad_advertiser, 15);
        sViewsWithIds.put(R.id.ad_body, 16);
        sViewsWithIds.put(R.id.ad_media, 17);
        sViewsWithIds.put(R.id.ad_stars, 18);
        sViewsWithIds.put(R.id.ad_price, 19);
        sViewsWithIds.put(R.id.ad_store, 20);
        sViewsWithIds.put(R.id.ad_call_to_action, 21);
        sViewsWithIds.put(R.id.relativelayout_feedback, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Fills a 24-entry array from the root using the two tables above, then delegates to the
     * private constructor.
     */
    public MyhomeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MyhomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields. Each argument is a cast from a fixed slot; for
        // example, slot 15 holds ad_advertiser and becomes adAdvertiser.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[21]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RatingBar) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (MainBottomTabbarBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root itself and must be a LinearLayout. Its plain tag is cleared here,
        // before setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included tab bar binding as contained in this one. This can only run after
        // the super call has assigned includeTabbar.
        setContainedBinding(this.includeTabbar);
        setRootTag(root);
        // The dirty word starts with all 64 bits set; this call narrows it to 0x1 and schedules
        // the first binding pass.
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
