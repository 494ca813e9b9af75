/*
 * Gives typed access to the three views of the myartist_item layout, a RoundCornerProgressBar and
 * two TextViews, each final and set once by a subclass. Callers get an instance through inflate,
 * which creates the view tree, or bind, which wraps a root that already exists. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated ones,
 * which pass R.layout.myartist_item.
 */
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.renrevik.kvoca.R;

public abstract class MyartistItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerProgressBar progressbarPercent;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewPercent;

  /**
   * Views must come as progress bar, then textviewName, then textviewPercent; the two TextView
   * parameters share a type, so swapping them would compile but bind each field to the other view.
   */
  protected MyartistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerProgressBar progressbarPercent, TextView textviewName, TextView textviewPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbarPercent = progressbarPercent;
    this.textviewName = textviewName;
    this.textviewPercent = textviewPercent;
  }

  @NonNull
  public static MyartistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyartistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyartistItemBinding>inflateInternal(inflater, R.layout.myartist_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyartistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyartistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyartistItemBinding>inflateInternal(inflater, R.layout.myartist_item, null, false, component);
  }

  public static MyartistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyartistItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyartistItemBinding)bind(component, view, R.layout.myartist_item);
  }
}
