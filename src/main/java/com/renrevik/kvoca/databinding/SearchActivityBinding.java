// Generated from res/layout/search_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

/**
 * Abstract holder for the search_activity views: two FrameLayouts, a SearchView, and the binding
 * of an included bottom tab bar. It is reached only through the static inflate and bind methods
 * below.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutArtist;

  @NonNull
  public final FrameLayout framelayoutTrack;

  /**
   * A binding, not a view. The tab bar's own views are reached through its fields, and its root
   * through includeTabbar.getRoot().
   */
  @NonNull
  public final MainBottomTabbarBinding includeTabbar;

  @NonNull
  public final SearchView searchview;

  /**
   * The subclass passes the objects found while mapping the tree, including the child binding
   * created for the included layout. All four stay fixed once assigned.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout framelayoutArtist, FrameLayout framelayoutTrack, MainBottomTabbarBinding includeTabbar, SearchView searchview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutArtist = framelayoutArtist;
    this.framelayoutTrack = framelayoutTrack;
    this.includeTabbar = includeTabbar;
    this.searchview = searchview;
  }

  /**
   * Uses the default component. With attachToRoot true the activity tree is added to root, and the
   * returned binding still wraps the layout's own root.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_activity and builds this binding together with the included
    // tab bar binding.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied; for example,
   * setContentView(getRoot()) then sizes the view from the window.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  /**
   * Wraps an existing search_activity tree, returning any binding already stored on its root.
   */
  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails for a view inflated from a different binding layout.
   */
  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }
}
