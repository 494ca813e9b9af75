/*
 * Gives typed access to the three views of the myartist_setting_item layout, an ImageView and two
 * TextViews, held in final fields that a subclass sets once through the constructor. Callers get
 * it by inflating the layout or by binding a root that already exists. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones, which
 * resolve R.layout.myartist_setting_item.
 */
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrevik.kvoca.R;

public abstract class MyartistSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewHeart;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewNameEng;

  /**
   * The two TextView parameters share a type, so a subclass passing the views for textviewName and
   * textviewNameEng in the wrong order would still compile.
   */
  protected MyartistSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewHeart, TextView textviewName, TextView textviewNameEng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewHeart = imageviewHeart;
    this.textviewName = textviewName;
    this.textviewNameEng = textviewNameEng;
  }

  @NonNull
  public static MyartistSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyartistSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyartistSettingItemBinding>inflateInternal(inflater, R.layout.myartist_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyartistSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyartistSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view starts with no layout
    // parameters from a container.
    return ViewDataBinding.<MyartistSettingItemBinding>inflateInternal(inflater, R.layout.myartist_setting_item, null, false, component);
  }

  public static MyartistSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyartistSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout, and the cast assumes the
    // result is this binding type.
    return (MyartistSettingItemBinding)bind(component, view, R.layout.myartist_setting_item);
  }
}
