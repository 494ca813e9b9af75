// Generated from res/layout/alert_fan_rank_fragment.xml by gen-bindings.py; re-run it rather than editing.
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
 * Gives typed access to layout alert_fan_rank_fragment, where buttonClose is the only view with an
 * id. The static inflate and bind methods create instances by passing the layout id to
 * ViewDataBinding or DataBindingUtil.
 */
public abstract class AlertFanRankFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  /**
   * Subclasses call this after the views are located. _localFieldCount is how many observable
   * fields ViewDataBinding watches; AlertFanRankFragmentBindingImpl passes 0.
   */
  protected AlertFanRankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
  }

  @NonNull
  public static AlertFanRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the inflated view becomes
    // a child of root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertFanRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertFanRankFragmentBinding>inflateInternal(inflater, R.layout.alert_fan_rank_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AlertFanRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes give it no LayoutParams until it is added
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertFanRankFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlertFanRankFragmentBinding>inflateInternal(inflater, R.layout.alert_fan_rank_fragment, null, false, component);
  }

  public static AlertFanRankFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from alert_fan_rank_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertFanRankFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertFanRankFragmentBinding)bind(component, view, R.layout.alert_fan_rank_fragment);
  }
}
