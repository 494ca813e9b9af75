// Generated from res/layout/review_list_fragment.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrevik.kvoca.R;

/**
 * Abstract holder for the three id-bearing views of the review_list_fragment layout. Instances
 * come only from the static inflate and bind methods, which return the concrete subclass that the
 * data binding library picks for this layout id.
 */
public abstract class ReviewListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayoutEmpty;

  @NonNull
  public final LinearLayout linearlayoutStart;

  @NonNull
  public final RecyclerView recyclerviewMainReview;

  /**
   * The concrete subclass calls this with views it has already found in the inflated tree. Each
   * final field keeps that same object for the life of the binding.
   */
  protected ReviewListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearlayoutEmpty, LinearLayout linearlayoutStart, RecyclerView recyclerviewMainReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayoutEmpty = linearlayoutEmpty;
    this.linearlayoutStart = linearlayoutStart;
    this.recyclerviewMainReview = recyclerviewMainReview;
  }

  /**
   * Delegates with the process-wide default component. When attachToRoot is true the inflated tree
   * is added to root, but getRoot still returns the layout's own root view.
   */
  @NonNull
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewListFragmentBinding>inflateInternal(inflater, R.layout.review_list_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so LayoutInflater ignores the layout_ attributes on the layout's root and
   * adds the view to nothing. The caller must place the view in a container itself.
   */
  @NonNull
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReviewListFragmentBinding>inflateInternal(inflater, R.layout.review_list_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from review_list_fragment and returns any binding already set on
   * it. A view from another layout yields that layout's binding, and the cast below then fails.
   */
  public static ReviewListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewListFragmentBinding)bind(component, view, R.layout.review_list_fragment);
  }
}
