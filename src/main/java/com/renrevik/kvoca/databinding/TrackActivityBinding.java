// Generated from res/layout/track_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrevik.kvoca.R;

/**
 * Abstract holder for the two id-bearing views of track_activity, a Button and a RecyclerView.
 * Callers obtain the concrete subclass the library maps to this layout through the static inflate
 * and bind methods.
 */
public abstract class TrackActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStart;

  @NonNull
  public final RecyclerView recyclerviewTrack;

  /**
   * Receives the button and list found in the inflated tree. Both are kept in final fields for the
   * binding's life.
   */
  protected TrackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonStart, RecyclerView recyclerviewTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.recyclerviewTrack = recyclerviewTrack;
  }

  /**
   * Uses the default component. attachToRoot true adds the tree to root at once, and getRoot still
   * returns the layout's own root view.
   */
  @NonNull
  public static TrackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates track_activity and builds the binding in one step with the
    // component the caller supplied.
    return ViewDataBinding.<TrackActivityBinding>inflateInternal(inflater, R.layout.track_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied; a call such as
   * setContentView(getRoot()) then sizes the view from the window.
   */
  @NonNull
  public static TrackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrackActivityBinding>inflateInternal(inflater, R.layout.track_activity, null, false, component);
  }

  /**
   * Binds a tree already inflated from track_activity, returning any binding stored on its root. A
   * view from another layout makes the cast in the overload below fail.
   */
  public static TrackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrackActivityBinding)bind(component, view, R.layout.track_activity);
  }
}
