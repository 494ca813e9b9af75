// Generated from res/layout/myhome_recentlystudy_item.xml by gen-bindings.py; re-run it rather than editing.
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
 * Abstract binding for the myhome_recentlystudy_item layout. It holds a progress indicator and two
 * text views, which the concrete subclass fills once. The static helpers inflate the layout or
 * bind to views that already exist.
 */
public abstract class MyhomeRecentlystudyItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Parameter order must match the subclass's super call. textviewName and textviewTitle share a
   * type, so swapping them would compile but put each text in the other's view.
   */
  protected MyhomeRecentlystudyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressIndicator circularProgress, TextView textviewName, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgress = circularProgress;
    this.textviewName = textviewName;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Inflates with the default component. The optional parent supplies layout params and is
   * attached to only when attachToRoot is true.
   */
  @NonNull
  public static MyhomeRecentlystudyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It hands the layout id to the base class, which inflates the layout and
   * builds the binding.
   */
  @Deprecated
  @NonNull
  public static MyhomeRecentlystudyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyhomeRecentlystudyItemBinding>inflateInternal(inflater, R.layout.myhome_recentlystudy_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches.
   */
  @NonNull
  public static MyhomeRecentlystudyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyhomeRecentlystudyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyhomeRecentlystudyItemBinding>inflateInternal(inflater, R.layout.myhome_recentlystudy_item, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout with the default component.
   */
  public static MyhomeRecentlystudyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyhomeRecentlystudyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from myhome_recentlystudy_item.
    return (MyhomeRecentlystudyItemBinding)bind(component, view, R.layout.myhome_recentlystudy_item);
  }
}
