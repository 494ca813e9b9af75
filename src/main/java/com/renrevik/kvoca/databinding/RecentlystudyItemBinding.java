// Generated from res/layout/recentlystudy_item.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import com.renrevik.kvoca.R;

/**
 * Holds the four views of recentlystudy_item, a circular progress indicator, the root LinearLayout
 * and two TextViews, and offers static inflate and bind factories. Unlike the other item bindings
 * here, the root itself is exposed as layoutRecentlystudyItem. Overloads without a component
 * argument forward DataBindingUtil's default component to deprecated ones. Those pass
 * R.layout.recentlystudy_item to ViewDataBinding and return the concrete subclass.
 */
public abstract class RecentlystudyItemBinding extends ViewDataBinding {
  /**
   * A CircularProgressIndicator from an imported third-party library, not a framework widget, so
   * its API comes from that library.
   */
  @NonNull
  public final CircularProgressIndicator circularProgress;

  /**
   * The same view as the binding's root, since the subclass fills this field from slot 0.
   */
  @NonNull
  public final LinearLayout layoutRecentlystudyItem;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewTitle;

  protected RecentlystudyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressIndicator circularProgress, LinearLayout layoutRecentlystudyItem, TextView textviewName, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgress = circularProgress;
    this.layoutRecentlystudyItem = layoutRecentlystudyItem;
    this.textviewName = textviewName;
    this.textviewTitle = textviewTitle;
  }

  @NonNull
  public static RecentlystudyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent gives layout params, and attachToRoot false leaves the row unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentlystudyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentlystudyItemBinding>inflateInternal(inflater, R.layout.recentlystudy_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecentlystudyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentlystudyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is detached and the inflater does not apply its layout params.
    return ViewDataBinding.<RecentlystudyItemBinding>inflateInternal(inflater, R.layout.recentlystudy_item, null, false, component);
  }

  public static RecentlystudyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentlystudyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from recentlystudy_item.
    return (RecentlystudyItemBinding)bind(component, view, R.layout.recentlystudy_item);
  }
}
