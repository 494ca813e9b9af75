// Generated from res/layout/rank_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrevik.kvoca.R;

/**
 * Holds typed references to the views of the rank_activity layout and provides static factories
 * that produce them. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin passes
 * R.layout.rank_activity to ViewDataBinding, which builds the tree or maps an existing one. It
 * returns the concrete subclass, whose constructor sets these final fields.
 */
public abstract class RankActivityBinding extends ViewDataBinding {
  /**
   * The binding of the included bottom tab bar layout, not a plain view. Its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final MainBottomTabbarBinding includeTabbar;

  @NonNull
  public final RecyclerView recyclerviewRank;

  protected RankActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MainBottomTabbarBinding includeTabbar, RecyclerView recyclerviewRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTabbar = includeTabbar;
    this.recyclerviewRank = recyclerviewRank;
  }

  @NonNull
  public static RankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.rank_activity under root, adding it to root only when
    // attachToRoot is true, and creates the binding for the resulting tree.
    return ViewDataBinding.<RankActivityBinding>inflateInternal(inflater, R.layout.rank_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<RankActivityBinding>inflateInternal(inflater, R.layout.rank_activity, null, false, component);
  }

  public static RankActivityBinding bind(@NonNull View view) {
    // Maps a view already inflated from rank_activity instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RankActivityBinding)bind(component, view, R.layout.rank_activity);
  }
}
