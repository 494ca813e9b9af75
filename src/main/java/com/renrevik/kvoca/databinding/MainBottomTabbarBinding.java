// Generated from res/layout/main_bottom_tabbar.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.renrevik.kvoca.R;

/**
 * Typed entry point for main_bottom_tabbar that exposes its one TabLayout; it also appears as the
 * included binding inside the main_activity binding.
 */
public abstract class MainBottomTabbarBinding extends ViewDataBinding {
  /**
   * TabLayout with id tablayout_main_bottom. It is not null once the binding is built.
   */
  @NonNull
  public final TabLayout tablayoutMainBottom;

  /**
   * Passes the watched-field count up and stores the single tab layout.
   */
  protected MainBottomTabbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tablayoutMainBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayoutMainBottom = tablayoutMainBottom;
  }

  @NonNull
  public static MainBottomTabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBottomTabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.main_bottom_tabbar and returns its binding.
    return ViewDataBinding.<MainBottomTabbarBinding>inflateInternal(inflater, R.layout.main_bottom_tabbar, root, attachToRoot, component);
  }

  @NonNull
  public static MainBottomTabbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBottomTabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the tree is detached.
    return ViewDataBinding.<MainBottomTabbarBinding>inflateInternal(inflater, R.layout.main_bottom_tabbar, null, false, component);
  }

  public static MainBottomTabbarBinding bind(@NonNull View view) {
    // Wraps a view already inflated from main_bottom_tabbar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBottomTabbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general bind result to this type.
    return (MainBottomTabbarBinding)bind(component, view, R.layout.main_bottom_tabbar);
  }
}
