// Generated from res/layout/mysong_item.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import com.renrevik.kvoca.R;

/**
 * Abstract binding for the mysong_item layout, holding a progress indicator and a title view. The
 * concrete subclass fills these once. The static helpers inflate the layout or bind to existing
 * views.
 */
public abstract class MysongItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Stores the two views in the order the subclass's super call passes them.
   */
  protected MysongItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressIndicator circularProgress, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgress = circularProgress;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Inflates with the default component. The optional parent supplies layout params and is
   * attached to only when attachToRoot is true.
   */
  @NonNull
  public static MysongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It hands the layout id to the base class, which inflates the layout and
   * builds the binding.
   */
  @Deprecated
  @NonNull
  public static MysongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MysongItemBinding>inflateInternal(inflater, R.layout.mysong_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches.
   */
  @NonNull
  public static MysongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MysongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MysongItemBinding>inflateInternal(inflater, R.layout.mysong_item, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout, using the default component.
   */
  public static MysongItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MysongItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from mysong_item.
    return (MysongItemBinding)bind(component, view, R.layout.mysong_item);
  }
}
