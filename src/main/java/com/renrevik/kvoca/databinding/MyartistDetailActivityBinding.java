/*
 * Gives typed access to the views of the myartist_detail_activity layout, and builds itself either
 * by inflating that layout or by binding to a root that is already inflated. Each public final
 * field holds one view and is set once in the constructor from values a subclass supplies, so no
 * field changes after construction. The inflate overloads without a component parameter fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal. The bind pair forwards in the same way.
 */
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.renrevik.kvoca.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yangp.ypwaveview.YPWaveView;

/**
 * Abstract because a subclass must find the views and pass them to the constructor; callers hold
 * this type and get it through inflate or bind.
 */
public abstract class MyartistDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button buttonGoto;

  @NonNull
  public final CollapsingToolbarLayout collapsinglayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageviewArtistPhoto;

  @NonNull
  public final ImageView imageviewArtistRank;

  @NonNull
  public final ImageView imageviewFanCount;

  @NonNull
  public final ImageView imageviewFanRank;

  @NonNull
  public final ImageView imageviewHeart;

  @NonNull
  public final LinearLayout linearlayoutDetail;

  @NonNull
  public final LinearLayout linearlayoutUploadArtist;

  @NonNull
  public final NestedScrollView nestedscrollviewDetail;

  @NonNull
  public final CircularProgressIndicator progressbarUpload;

  @NonNull
  public final RelativeLayout relativelayoutArtist;

  @NonNull
  public final RelativeLayout relativelayoutEmptyArtist;

  @NonNull
  public final TextView textviewArtistName;

  @NonNull
  public final TextView textviewArtistRank;

  @NonNull
  public final TextView textviewFanCount;

  @NonNull
  public final TextView textviewFanRank;

  @NonNull
  public final TextView textviewPecent;

  @NonNull
  public final TextView textviewTitle;

  /**
   * This field and the next are both YPWaveView instances, told apart only by their ids,
   * ypwaveview_heart_progress and ypwaveview_heart_progress100.
   */
  @NonNull
  public final YPWaveView ypwaveviewHeartProgress;

  @NonNull
  public final YPWaveView ypwaveviewHeartProgress100;

  /**
   * Parameters arrive in the order the fields are declared, so a subclass must pass views in
   * exactly this order; swapping two views of the same type, such as the two YPWaveViews or any
   * two TextViews, would still compile but bind the wrong view to a field.
   */
  protected MyartistDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, Button buttonGoto, CollapsingToolbarLayout collapsinglayout,
      CoordinatorLayout coordinatorLayout, ImageView imageviewArtistPhoto,
      ImageView imageviewArtistRank, ImageView imageviewFanCount, ImageView imageviewFanRank,
      ImageView imageviewHeart, LinearLayout linearlayoutDetail,
      LinearLayout linearlayoutUploadArtist, NestedScrollView nestedscrollviewDetail,
      CircularProgressIndicator progressbarUpload, RelativeLayout relativelayoutArtist,
      RelativeLayout relativelayoutEmptyArtist, TextView textviewArtistName,
      TextView textviewArtistRank, TextView textviewFanCount, TextView textviewFanRank,
      TextView textviewPecent, TextView textviewTitle, YPWaveView ypwaveviewHeartProgress,
      YPWaveView ypwaveviewHeartProgress100) {
    // The base class records the component, the root and the count of observed local fields before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonGoto = buttonGoto;
    this.collapsinglayout = collapsinglayout;
    this.coordinatorLayout = coordinatorLayout;
    this.imageviewArtistPhoto = imageviewArtistPhoto;
    this.imageviewArtistRank = imageviewArtistRank;
    this.imageviewFanCount = imageviewFanCount;
    this.imageviewFanRank = imageviewFanRank;
    this.imageviewHeart = imageviewHeart;
    this.linearlayoutDetail = linearlayoutDetail;
    this.linearlayoutUploadArtist = linearlayoutUploadArtist;
    this.nestedscrollviewDetail = nestedscrollviewDetail;
    this.progressbarUpload = progressbarUpload;
    this.relativelayoutArtist = relativelayoutArtist;
    this.relativelayoutEmptyArtist = relativelayoutEmptyArtist;
    this.textviewArtistName = textviewArtistName;
    this.textviewArtistRank = textviewArtistRank;
    this.textviewFanCount = textviewFanCount;
    this.textviewFanRank = textviewFanRank;
    this.textviewPecent = textviewPecent;
    this.textviewTitle = textviewTitle;
    this.ypwaveviewHeartProgress = ypwaveviewHeartProgress;
    this.ypwaveviewHeartProgress100 = ypwaveviewHeartProgress100;
  }

  @NonNull
  public static MyartistDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; when attachToRoot is true the
    // inflated tree is added to root, otherwise a non-null root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyartistDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by R.layout.myartist_detail_activity, so the returned binding always
    // matches that one layout.
    return ViewDataBinding.<MyartistDetailActivityBinding>inflateInternal(inflater, R.layout.myartist_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyartistDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyartistDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyartistDetailActivityBinding>inflateInternal(inflater, R.layout.myartist_detail_activity, null, false, component);
  }

  public static MyartistDetailActivityBinding bind(@NonNull View view) {
    // For a view that is the root of an already inflated myartist_detail_activity tree, returns
    // its binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyartistDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can match the view against this layout; the cast assumes
    // the result is a MyartistDetailActivityBinding.
    return (MyartistDetailActivityBinding)bind(component, view, R.layout.myartist_detail_activity);
  }
}
