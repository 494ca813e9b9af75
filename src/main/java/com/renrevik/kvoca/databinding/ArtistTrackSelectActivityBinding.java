// Generated from res/layout/artist_track_select_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

public abstract class ArtistTrackSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ExpandableListView expandablelistviewTrack;

  /**
   * Parameter order is buttonStart then expandablelistviewTrack; a subclass must cast and pass its
   * mapped views in this order.
   */
  protected ArtistTrackSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonStart, ExpandableListView expandablelistviewTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.expandablelistviewTrack = expandablelistviewTrack;
  }

  @NonNull
  public static ArtistTrackSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated entry point; fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtistTrackSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // typed binding.
    return ViewDataBinding.<ArtistTrackSelectActivityBinding>inflateInternal(inflater, R.layout.artist_track_select_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ArtistTrackSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtistTrackSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view that has no parent layout params.
    return ViewDataBinding.<ArtistTrackSelectActivityBinding>inflateInternal(inflater, R.layout.artist_track_select_activity, null, false, component);
  }

  public static ArtistTrackSelectActivityBinding bind(@NonNull View view) {
    // Binds views already in the hierarchy rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArtistTrackSelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library produces this layout's binding for view; otherwise
    // it throws ClassCastException.
    return (ArtistTrackSelectActivityBinding)bind(component, view, R.layout.artist_track_select_activity);
  }
}
