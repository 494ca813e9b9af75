// Generated from res/layout/alert_fan_count_fragment.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

/**
 * Gives typed access to layout alert_fan_count_fragment; its only id-bearing view is buttonClose.
 * The static inflate and bind methods build instances by handing the layout id to ViewDataBinding
 * or DataBindingUtil.
 */
public abstract class AlertFanCountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  /**
   * Subclasses call this once the views are found. _localFieldCount is the number of observable
   * fields ViewDataBinding should watch; AlertFanCountFragmentBindingImpl passes 0.
   */
  protected AlertFanCountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
  }

  @NonNull
  public static AlertFanCountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the new view is added to
    // root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertFanCountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertFanCountFragmentBinding>inflateInternal(inflater, R.layout.alert_fan_count_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AlertFanCountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes give it no LayoutParams until it is added
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertFanCountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlertFanCountFragmentBinding>inflateInternal(inflater, R.layout.alert_fan_count_fragment, null, false, component);
  }

  public static AlertFanCountFragmentBinding bind(@NonNull View view) {
    // For a view that was already inflated from alert_fan_count_fragment; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertFanCountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertFanCountFragmentBinding)bind(component, view, R.layout.alert_fan_count_fragment);
  }
}
