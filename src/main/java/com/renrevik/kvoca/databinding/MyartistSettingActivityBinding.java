/*
 * Gives typed access to the single RecyclerView in the myartist_setting_activity layout, held in a
 * final field that a subclass sets once. Instances come from inflate, which creates the view tree,
 * or bind, which wraps a root that already exists. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.myartist_setting_activity.
 */
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevik.kvoca.R;

public abstract class MyartistSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewMyartistSetting;

  /**
   * Only the RecyclerView is exposed; the layout's root is not a field of this type.
   */
  protected MyartistSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewMyartistSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewMyartistSetting = recyclerviewMyartistSetting;
  }

  @NonNull
  public static MyartistSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false with a non-null root only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyartistSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyartistSettingActivityBinding>inflateInternal(inflater, R.layout.myartist_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyartistSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyartistSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyartistSettingActivityBinding>inflateInternal(inflater, R.layout.myartist_setting_activity, null, false, component);
  }

  public static MyartistSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyartistSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a myartist_setting_activity tree, matched through
    // the layout id.
    return (MyartistSettingActivityBinding)bind(component, view, R.layout.myartist_setting_activity);
  }
}
