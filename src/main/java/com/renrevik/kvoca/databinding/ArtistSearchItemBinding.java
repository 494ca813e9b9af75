// Generated from res/layout/artist_search_item.xml by gen-bindings.py; re-run it rather than editing.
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

public abstract class ArtistSearchItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps pointing at the same view for the binding's
   * life.
   */
  @NonNull
  public final ImageView imageviewSinger;

  @NonNull
  public final TextView textviewGroup;

  /**
   * Receives views already found by a subclass; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ArtistSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageviewSinger, TextView textviewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewSinger = imageviewSinger;
    this.textviewGroup = textviewGroup;
  }

  @NonNull
  public static ArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which every non-deprecated overload here
    // supplies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its typed binding; root may be null.
    return ViewDataBinding.<ArtistSearchItemBinding>inflateInternal(inflater, R.layout.artist_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static ArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ArtistSearchItemBinding>inflateInternal(inflater, R.layout.artist_search_item, null, false, component);
  }

  public static ArtistSearchItemBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArtistSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returns this layout's binding for the view; any other
    // type throws ClassCastException.
    return (ArtistSearchItemBinding)bind(component, view, R.layout.artist_search_item);
  }
}
