// Generated from res/layout/back_title_aux_toolbar.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

public abstract class BackTitleAuxToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView textviewFanCount;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Parameters run back, textviewFanCount, textviewTitle; a subclass must pass views in this
   * order, which need not match their slot numbers.
   */
  protected BackTitleAuxToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton back, TextView textviewFanCount, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // All three fields are final, so they point at the same views for the binding's lifetime.
    this.back = back;
    this.textviewFanCount = textviewFanCount;
    this.textviewTitle = textviewTitle;
  }

  @NonNull
  public static BackTitleAuxToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackTitleAuxToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates back_title_aux_toolbar under root, attaching it only if attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<BackTitleAuxToolbarBinding>inflateInternal(inflater, R.layout.back_title_aux_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BackTitleAuxToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackTitleAuxToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached view without a parent's layout params.
    return ViewDataBinding.<BackTitleAuxToolbarBinding>inflateInternal(inflater, R.layout.back_title_aux_toolbar, null, false, component);
  }

  public static BackTitleAuxToolbarBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackTitleAuxToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting fails with ClassCastException if the binding returned for view is of another type.
    return (BackTitleAuxToolbarBinding)bind(component, view, R.layout.back_title_aux_toolbar);
  }
}
