// Generated from res/layout/search_track_fragment.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrevik.kvoca.R;

/**
 * Abstract holder for the three id-bearing views of search_track_fragment: a Button, a
 * LinearLayout and a RecyclerView. Instances come from the static inflate and bind methods, which
 * return the concrete subclass the library resolves.
 */
public abstract class SearchTrackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStart;

  @NonNull
  public final LinearLayout linearlayoutSortby;

  @NonNull
  public final RecyclerView recyclerviewSearchTrack;

  /**
   * The subclass supplies the views it found, in the parameter order here. Each stays in a final
   * field for the binding's life.
   */
  protected SearchTrackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonStart, LinearLayout linearlayoutSortby, RecyclerView recyclerviewSearchTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.linearlayoutSortby = linearlayoutSortby;
    this.recyclerviewSearchTrack = recyclerviewSearchTrack;
  }

  /**
   * Uses the default component. When attachToRoot is true the tree is added to root, and getRoot
   * still returns the layout's own root.
   */
  @NonNull
  public static SearchTrackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTrackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_track_fragment and builds this binding in the same step,
    // passing on the caller's component.
    return ViewDataBinding.<SearchTrackFragmentBinding>inflateInternal(inflater, R.layout.search_track_fragment, root, attachToRoot, component);
  }

  /**
   * Without a parent the root's layout_ attributes are ignored, so the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static SearchTrackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTrackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchTrackFragmentBinding>inflateInternal(inflater, R.layout.search_track_fragment, null, false, component);
  }

  /**
   * Binds an existing search_track_fragment tree, returning the binding already stored on its root
   * if present.
   */
  public static SearchTrackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The final cast fails when the view was inflated from a different binding layout.
   */
  @Deprecated
  public static SearchTrackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchTrackFragmentBinding)bind(component, view, R.layout.search_track_fragment);
  }
}
