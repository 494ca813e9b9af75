// Generated from res/layout/mysonglist_fragment.xml by gen-bindings.py; re-run it rather than editing.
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
import androidx.recyclerview.widget.RecyclerView;
import com.renrevik.kvoca.R;

/**
 * Abstract binding for the mysonglist_fragment layout, with an indicator image, a list and a
 * heading text view. The concrete subclass fills these once. The static helpers inflate the layout
 * or bind to existing views.
 */
public abstract class MysonglistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewDropIndicator;

  @NonNull
  public final RecyclerView recyclerviewMysonglist;

  @NonNull
  public final TextView textLearningSong;

  /**
   * Stores the views in the order the subclass's super call passes them, which differs from their
   * slot order.
   */
  protected MysonglistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageviewDropIndicator, RecyclerView recyclerviewMysonglist, TextView textLearningSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewDropIndicator = imageviewDropIndicator;
    this.recyclerviewMysonglist = recyclerviewMysonglist;
    this.textLearningSong = textLearningSong;
  }

  /**
   * Inflates with the default component. The optional parent supplies layout params and is
   * attached to only when attachToRoot is true.
   */
  @NonNull
  public static MysonglistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It hands the layout id to the base class, which inflates the layout and
   * builds the binding.
   */
  @Deprecated
  @NonNull
  public static MysonglistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MysonglistFragmentBinding>inflateInternal(inflater, R.layout.mysonglist_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches.
   */
  @NonNull
  public static MysonglistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MysonglistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MysonglistFragmentBinding>inflateInternal(inflater, R.layout.mysonglist_fragment, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout, using the default component.
   */
  public static MysonglistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MysonglistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from mysonglist_fragment.
    return (MysonglistFragmentBinding)bind(component, view, R.layout.mysonglist_fragment);
  }
}
