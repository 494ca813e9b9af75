// Generated from res/layout/first_search_list_row_child.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

/**
 * Base binding for a child row of the search list. It exposes the row's one TextView and offers
 * static methods to inflate the row layout or bind an existing row view.
 */
public abstract class FirstSearchListRowChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewChild;

  /**
   * The subclass passes the text view it found in the tree, and the final field keeps that
   * reference for the binding's lifetime.
   */
  protected FirstSearchListRowChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textviewChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewChild = textviewChild;
  }

  @NonNull
  public static FirstSearchListRowChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingUtil component and then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstSearchListRowChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For a list row, a caller passes the parent with attachToRoot false, so the row gets the
    // parent's layout parameters but is not added to it yet.
    return ViewDataBinding.<FirstSearchListRowChildBinding>inflateInternal(inflater, R.layout.first_search_list_row_child, root, attachToRoot, component);
  }

  @NonNull
  public static FirstSearchListRowChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstSearchListRowChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the row is built without any container layout parameters.
    return ViewDataBinding.<FirstSearchListRowChildBinding>inflateInternal(inflater, R.layout.first_search_list_row_child, null, false, component);
  }

  public static FirstSearchListRowChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstSearchListRowChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row view already inflated from first_search_list_row_child; the layout id selects
    // the binding type before the cast.
    return (FirstSearchListRowChildBinding)bind(component, view, R.layout.first_search_list_row_child);
  }
}
