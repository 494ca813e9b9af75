// Generated from res/layout/track_detail_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrevik.kvoca.R;

/**
 * Exposes each view of track_detail_activity that has an id as a non-null final field. It also
 * offers static factories that either inflate that layout or wrap a root that was already
 * inflated.
 */
public abstract class TrackDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ImageView imageviewAlbum;

  @NonNull
  public final RecyclerView recyclerviewWordList;

  @NonNull
  public final TextView textviewArtist;

  @NonNull
  public final TextView textviewHeader;

  @NonNull
  public final TextView textviewLevel;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textviewWordCount;

  /**
   * Only a subclass can call this, and it passes views it has already cast from its mapped array.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected TrackDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonStart, ImageView imageviewAlbum, RecyclerView recyclerviewWordList, TextView textviewArtist, TextView textviewHeader, TextView textviewLevel, TextView textviewTitle, TextView textviewWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.imageviewAlbum = imageviewAlbum;
    this.recyclerviewWordList = recyclerviewWordList;
    this.textviewArtist = textviewArtist;
    this.textviewHeader = textviewHeader;
    this.textviewLevel = textviewLevel;
    this.textviewTitle = textviewTitle;
    this.textviewWordCount = textviewWordCount;
  }

  /**
   * This form uses the default binding component. root and attachToRoot behave as in
   * LayoutInflater.inflate: with attachToRoot false, the parent only supplies layout params and
   * the new view is not added to it.
   */
  @NonNull
  public static TrackDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed straight to inflateInternal together with this
   * layout's id.
   */
  @Deprecated
  @NonNull
  public static TrackDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackDetailActivityBinding>inflateInternal(inflater, R.layout.track_detail_activity, root, attachToRoot, component);
  }

  /**
   * This form inflates with no parent, so the new root is not attached anywhere and has no parent
   * to resolve its layout params against.
   */
  @NonNull
  public static TrackDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<TrackDetailActivityBinding>inflateInternal(inflater, R.layout.track_detail_activity, null, false, component);
  }

  /**
   * This form wraps a view that was already inflated from this layout instead of inflating a new
   * one.
   */
  public static TrackDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of track_detail_activity.
    return (TrackDetailActivityBinding)bind(component, view, R.layout.track_detail_activity);
  }
}
