// Generated from res/layout/recentlystudy_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrevik.kvoca.R;

/**
 * Exposes the Button and RecyclerView of recentlystudy_activity as final fields, with static
 * factories to obtain an instance. Each inflate or bind overload without a component argument
 * supplies DataBindingUtil's default component to its deprecated twin. That twin passes
 * R.layout.recentlystudy_activity to ViewDataBinding. The object returned is the concrete
 * subclass, whose constructor fills both fields.
 */
public abstract class RecentlystudyActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStart;

  @NonNull
  public final RecyclerView recyclerviewRecentlystudy;

  /**
   * Both views must already be cast to their types, because this constructor stores them without
   * any lookup.
   */
  protected RecentlystudyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonStart, RecyclerView recyclerviewRecentlystudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.recyclerviewRecentlystudy = recyclerviewRecentlystudy;
  }

  @NonNull
  public static RecentlystudyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentlystudyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which tree is inflated and which binding class is created for it.
    return ViewDataBinding.<RecentlystudyActivityBinding>inflateInternal(inflater, R.layout.recentlystudy_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RecentlystudyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentlystudyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root is not in any parent yet.
    return ViewDataBinding.<RecentlystudyActivityBinding>inflateInternal(inflater, R.layout.recentlystudy_activity, null, false, component);
  }

  public static RecentlystudyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentlystudyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing recentlystudy_activity view, and the cast assumes the view came from that
    // layout.
    return (RecentlystudyActivityBinding)bind(component, view, R.layout.recentlystudy_activity);
  }
}
