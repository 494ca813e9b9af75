// Generated from res/layout/learn_list_fragment.xml by gen-bindings.py; re-run it rather than editing.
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

/**
 * Base binding for learn_list_fragment, exposing its RecyclerView as a final field set once in the
 * constructor.
 */
public abstract class LearnListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewMainLearn;

  /**
   * The one view argument becomes recyclerviewMainLearn; the local field count is handed to
   * ViewDataBinding.
   */
  protected LearnListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerviewMainLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewMainLearn = recyclerviewMainLearn;
  }

  /**
   * Uses DataBindingUtil's default component, null unless the app set one; attachToRoot true makes
   * the inflated layout a child of root.
   */
  @NonNull
  public static LearnListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.learn_list_fragment and returns the binding with its
    // RecyclerView field filled.
    return ViewDataBinding.<LearnListFragmentBinding>inflateInternal(inflater, R.layout.learn_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LearnListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LearnListFragmentBinding>inflateInternal(inflater, R.layout.learn_list_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from learn_list_fragment, with the default component.
   */
  public static LearnListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from learn_list_fragment; component passes through
    // unchanged.
    return (LearnListFragmentBinding)bind(component, view, R.layout.learn_list_fragment);
  }
}
