// Generated from res/layout/track_item.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

/**
 * Holds the views of one track_item row as public final fields, including the row's root layout.
 * It also provides factories that inflate track_item or wrap an existing root.
 */
public abstract class TrackItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FrameLayout framelayoutDetailIndicator;

  @NonNull
  public final ImageView imageviewDetailIndicator;

  /**
   * This is the root LinearLayout of the row, exposed so callers can reach the whole item.
   */
  @NonNull
  public final LinearLayout layoutTrackItem;

  @NonNull
  public final TextView textviewTitle;

  /**
   * A subclass calls this after casting each view out of its mapped array. The local field count
   * it passes tells the parent how many observable fields to track.
   */
  protected TrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkbox, FrameLayout framelayoutDetailIndicator, ImageView imageviewDetailIndicator, LinearLayout layoutTrackItem, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.framelayoutDetailIndicator = framelayoutDetailIndicator;
    this.imageviewDetailIndicator = imageviewDetailIndicator;
    this.layoutTrackItem = layoutTrackItem;
    this.textviewTitle = textviewTitle;
  }

  /**
   * With attachToRoot true, the inflated row is added to root; otherwise root only provides its
   * layout params.
   */
  @NonNull
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is untyped and goes to inflateInternal unchanged, together with
   * track_item's layout id.
   */
  @Deprecated
  @NonNull
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackItemBinding>inflateInternal(inflater, R.layout.track_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and passes a null parent, so the row is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TrackItemBinding>inflateInternal(inflater, R.layout.track_item, null, false, component);
  }

  /**
   * This wraps an already inflated track_item root rather than creating new views.
   */
  public static TrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of track_item.
    return (TrackItemBinding)bind(component, view, R.layout.track_item);
  }
}
