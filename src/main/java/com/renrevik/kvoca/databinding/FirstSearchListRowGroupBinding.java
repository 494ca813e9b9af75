// Generated from res/layout/first_search_list_row_group.xml by gen-bindings.py; re-run it rather than editing.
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

/**
 * Base binding for a group row of the search list. It exposes two image views and two text views,
 * and offers static methods to inflate the row layout or bind an existing row view.
 */
public abstract class FirstSearchListRowGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewGroupIndicator;

  /**
   * A second ImageView with the same type as the indicator; only the field name tells them apart.
   */
  @NonNull
  public final ImageView imageviewSinger;

  @NonNull
  public final TextView textviewCount;

  @NonNull
  public final TextView textviewGroup;

  /**
   * The parameters run indicator image, singer image, count text, group text. Two pairs share a
   * type, so swapped arguments within a pair would still compile while wiring the wrong view.
   */
  protected FirstSearchListRowGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageviewGroupIndicator, ImageView imageviewSinger, TextView textviewCount, TextView textviewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewGroupIndicator = imageviewGroupIndicator;
    this.imageviewSinger = imageviewSinger;
    this.textviewCount = textviewCount;
    this.textviewGroup = textviewGroup;
  }

  @NonNull
  public static FirstSearchListRowGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingUtil component and then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstSearchListRowGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For list rows, the parent with attachToRoot false gives the row the parent's layout
    // parameters without adding it.
    return ViewDataBinding.<FirstSearchListRowGroupBinding>inflateInternal(inflater, R.layout.first_search_list_row_group, root, attachToRoot, component);
  }

  @NonNull
  public static FirstSearchListRowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstSearchListRowGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the row is built with no container layout parameters.
    return ViewDataBinding.<FirstSearchListRowGroupBinding>inflateInternal(inflater, R.layout.first_search_list_row_group, null, false, component);
  }

  public static FirstSearchListRowGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstSearchListRowGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row already inflated from first_search_list_row_group; the layout id picks the
    // binding type before the cast.
    return (FirstSearchListRowGroupBinding)bind(component, view, R.layout.first_search_list_row_group);
  }
}
