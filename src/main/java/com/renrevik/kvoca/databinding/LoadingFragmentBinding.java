// Generated from res/layout/loading_fragment.xml by gen-bindings.py; re-run it rather than editing.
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
 * Typed entry point for the loading_fragment layout. It exposes no views, and every factory
 * resolves to a binding for R.layout.loading_fragment.
 */
public abstract class LoadingFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed up
   * unchanged.
   */
  protected LoadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component. With a non-null root and attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.loading_fragment and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<LoadingFragmentBinding>inflateInternal(inflater, R.layout.loading_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view is created detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoadingFragmentBinding>inflateInternal(inflater, R.layout.loading_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from loading_fragment, using the default component.
   */
  public static LoadingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding, and the cast narrows it to this layout's type.
    return (LoadingFragmentBinding)bind(component, view, R.layout.loading_fragment);
  }
}
