// Generated from res/layout/intro_fragment_2.xml by gen-bindings.py; re-run it rather than editing.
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
 * Base type for the intro_fragment_2 binding; no view is exposed as a field, so the root view from
 * ViewDataBinding is the only handle on the layout.
 */
public abstract class IntroFragment2Binding extends ViewDataBinding {
  protected IntroFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Supplies the default component from DataBindingUtil, null unless the app set one; when
   * attachToRoot is true the inflated layout becomes a child of root.
   */
  @NonNull
  public static IntroFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.intro_fragment_2 and hands back the matching binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<IntroFragment2Binding>inflateInternal(inflater, R.layout.intro_fragment_2, root, attachToRoot, component);
  }

  @NonNull
  public static IntroFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result is detached and carries no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IntroFragment2Binding>inflateInternal(inflater, R.layout.intro_fragment_2, null, false, component);
  }

  public static IntroFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from intro_fragment_2; component passes through unchanged,
    // even when null.
    return (IntroFragment2Binding)bind(component, view, R.layout.intro_fragment_2);
  }
}
