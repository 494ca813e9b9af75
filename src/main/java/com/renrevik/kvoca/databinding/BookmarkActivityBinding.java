// Generated from res/layout/bookmark_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;

public abstract class BookmarkActivityBinding extends ViewDataBinding {
  /**
   * A list view type from the com.tsuryo.swipeablerv library, not the androidx RecyclerView.
   */
  @NonNull
  public final SwipeableRecyclerView recyclerviewWordList;

  /**
   * Only one view field; _localFieldCount is passed through to the base class.
   */
  protected BookmarkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeableRecyclerView recyclerviewWordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewWordList = recyclerviewWordList;
  }

  @NonNull
  public static BookmarkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookmarkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates bookmark_activity, attaching it to root only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<BookmarkActivityBinding>inflateInternal(inflater, R.layout.bookmark_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookmarkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view returns detached and with no parent layout params.
    return ViewDataBinding.<BookmarkActivityBinding>inflateInternal(inflater, R.layout.bookmark_activity, null, false, component);
  }

  public static BookmarkActivityBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException arises if the binding found for view is not a BookmarkActivityBinding.
    return (BookmarkActivityBinding)bind(component, view, R.layout.bookmark_activity);
  }
}
