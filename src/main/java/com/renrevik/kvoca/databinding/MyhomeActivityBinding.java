// Generated from res/layout/myhome_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renrevik.kvoca.R;

/**
 * Abstract binding for the myhome_activity layout: it holds one final reference per view that
 * carries an id, and exposes the included bottom tab bar as its own binding object. The concrete
 * subclass fills every field once in its constructor. The static inflate and bind helpers are the
 * entry points that create an instance or attach one to existing views.
 */
public abstract class MyhomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  /**
   * Typed as the Google Mobile Ads native ad container. The view with this id in the layout must
   * be of that class, or the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final NativeAdView adFrame;

  @NonNull
  public final TextView adHeadline;

  /**
   * Typed as the Google Mobile Ads media view, so the same rule holds: the layout's view with this
   * id must be of that class.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final ImageView imageviewUserPhoto;

  /**
   * The included tab bar is held as a binding, not as a View, so its own views are reached through
   * this object's fields.
   */
  @NonNull
  public final MainBottomTabbarBinding includeTabbar;

  @NonNull
  public final LinearLayout linearlayoutBookmarkedMore;

  @NonNull
  public final LinearLayout linearlayoutRecentlyMore;

  @NonNull
  public final RecyclerView recyclerviewMyartist;

  @NonNull
  public final RecyclerView recyclerviewRecently;

  @NonNull
  public final RelativeLayout relativelayoutFeedback;

  @NonNull
  public final TextView textviewBookmarkMore;

  @NonNull
  public final TextView textviewBookmarkedWordCount;

  @NonNull
  public final TextView textviewLearnedWordCount;

  @NonNull
  public final TextView textviewNickname;

  @NonNull
  public final TextView textviewRecently;

  @NonNull
  public final TextView textviewRecentlyMore;

  /**
   * Stores each view the subclass hands over. The parameter order must match the subclass's super
   * call exactly, because many arguments share the TextView type and a swap would still compile
   * while wiring the wrong view to a field. _localFieldCount goes to the base class, which uses it
   * to size its tracking of observable fields.
   */
  protected MyhomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adAdvertiser, ImageView adAppIcon, TextView adBody, Button adCallToAction, NativeAdView adFrame, TextView adHeadline, MediaView adMedia, TextView adPrice, RatingBar adStars, TextView adStore, ImageView imageviewUserPhoto, MainBottomTabbarBinding includeTabbar, LinearLayout linearlayoutBookmarkedMore, LinearLayout linearlayoutRecentlyMore, RecyclerView recyclerviewMyartist, RecyclerView recyclerviewRecently, RelativeLayout relativelayoutFeedback, TextView textviewBookmarkMore, TextView textviewBookmarkedWordCount, TextView textviewLearnedWordCount, TextView textviewNickname, TextView textviewRecently, TextView textviewRecentlyMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adFrame = adFrame;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.imageviewUserPhoto = imageviewUserPhoto;
    this.includeTabbar = includeTabbar;
    this.linearlayoutBookmarkedMore = linearlayoutBookmarkedMore;
    this.linearlayoutRecentlyMore = linearlayoutRecentlyMore;
    this.recyclerviewMyartist = recyclerviewMyartist;
    this.recyclerviewRecently = recyclerviewRecently;
    this.relativelayoutFeedback = relativelayoutFeedback;
    this.textviewBookmarkMore = textviewBookmarkMore;
    this.textviewBookmarkedWordCount = textviewBookmarkedWordCount;
    this.textviewLearnedWordCount = textviewLearnedWordCount;
    this.textviewNickname = textviewNickname;
    this.textviewRecently = textviewRecently;
    this.textviewRecentlyMore = textviewRecentlyMore;
  }

  /**
   * Inflates the layout with the default binding component. The parent, which may be null, only
   * supplies layout params unless attachToRoot is true, in which case the root view is also added
   * to it.
   */
  @NonNull
  public static MyhomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above routes here. It passes the layout id to the base class,
   * which inflates the layout and builds the matching binding.
   */
  @Deprecated
  @NonNull
  public static MyhomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyhomeActivityBinding>inflateInternal(inflater, R.layout.myhome_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static MyhomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the parentless overload above routes here, passing null as the parent and
   * false for attaching.
   */
  @Deprecated
  @NonNull
  public static MyhomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyhomeActivityBinding>inflateInternal(inflater, R.layout.myhome_activity, null, false, component);
  }

  /**
   * Binds views that are already inflated from this layout, instead of inflating new ones, using
   * the default component.
   */
  public static MyhomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyhomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from myhome_activity. The layout id lets the base
    // class pick the binding class that matches.
    return (MyhomeActivityBinding)bind(component, view, R.layout.myhome_activity);
  }
}
