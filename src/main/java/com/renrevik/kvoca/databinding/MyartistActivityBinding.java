// Generated from res/layout/myartist_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

/**
 * Typed entry point for myartist_activity. It exposes no views, and every factory resolves to
 * R.layout.myartist_activity.
 */
public abstract class MyartistActivityBinding extends ViewDataBinding {
  /**
   * Forwards the count of watched observable fields to the base class.
   */
  protected MyartistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyartistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. root gives layout params, and attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyartistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.myartist_activity and wraps the result in its binding.
    return ViewDataBinding.<MyartistActivityBinding>inflateInternal(inflater, R.layout.myartist_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyartistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyartistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false.
    return ViewDataBinding.<MyartistActivityBinding>inflateInternal(inflater, R.layout.myartist_activity, null, false, component);
  }

  public static MyartistActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated myartist_activity root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyartistActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result to this layout's binding type.
    return (MyartistActivityBinding)bind(component, view, R.layout.myartist_activity);
  }
}
