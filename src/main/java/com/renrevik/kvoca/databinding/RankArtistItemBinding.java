// Generated from res/layout/rank_artist_item.xml by gen-bindings.py; re-run it rather than editing.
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
 * Exposes the five views of rank_artist_item, two ImageViews and three TextViews, as final fields
 * and builds them through static inflate and bind factories. Every overload without a component
 * argument forwards to one that also takes a component object, passing DataBindingUtil's default.
 * That overload asks ViewDataBinding to inflate or bind R.layout.rank_artist_item and returns the
 * concrete subclass, whose constructor sets the fields.
 */
public abstract class RankArtistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewArtist;

  @NonNull
  public final ImageView imageviewRankSeq;

  @NonNull
  public final TextView textviewCount;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewRankSeq;

  /**
   * Parameters arrive in alphabetical field order. The subclass supplies each view already cast
   * from the array found in the inflated tree.
   */
  protected RankArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageviewArtist, ImageView imageviewRankSeq, TextView textviewCount, TextView textviewName, TextView textviewRankSeq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewArtist = imageviewArtist;
    this.imageviewRankSeq = imageviewRankSeq;
    this.textviewCount = textviewCount;
    this.textviewName = textviewName;
    this.textviewRankSeq = textviewRankSeq;
  }

  @NonNull
  public static RankArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflated root takes its layout params from the
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankArtistItemBinding>inflateInternal(inflater, R.layout.rank_artist_item, root, attachToRoot, component);
  }

  @NonNull
  public static RankArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflater does not apply layout params declared on the layout's root.
    return ViewDataBinding.<RankArtistItemBinding>inflateInternal(inflater, R.layout.rank_artist_item, null, false, component);
  }

  public static RankArtistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankArtistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps an already inflated view of this layout instead of inflating a new one.
    return (RankArtistItemBinding)bind(component, view, R.layout.rank_artist_item);
  }
}
