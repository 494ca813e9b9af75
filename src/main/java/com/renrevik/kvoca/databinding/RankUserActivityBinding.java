// Generated from res/layout/rank_user_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrevik.kvoca.R;

/**
 * Gives typed access to the nine views of rank_user_activity: two LinearLayouts, an ImageView, a
 * RecyclerView and five TextViews. Callers get an instance from inflate, which builds
 * R.layout.rank_user_activity, or from bind, which maps an already inflated view of that layout.
 * Each short overload forwards to a deprecated one that takes a component object, passing
 * DataBindingUtil's default. ViewDataBinding then returns the concrete subclass, whose constructor
 * fills all nine final fields in one pass.
 */
public abstract class RankUserActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonNorank;

  @NonNull
  public final LinearLayout buttonRank;

  @NonNull
  public final ImageView imageviewArtist;

  @NonNull
  public final RecyclerView recyclerviewRank;

  @NonNull
  public final TextView textviewArtist;

  @NonNull
  public final TextView textviewNolist;

  @NonNull
  public final TextView textviewUserNickname;

  @NonNull
  public final TextView textviewUserSeq;

  @NonNull
  public final TextView textviewUserWordCount;

  /**
   * Parameters come in alphabetical field order, which differs from the slot order the subclass
   * reads the views from. The subclass therefore supplies the matching casts in this order.
   */
  protected RankUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonNorank, LinearLayout buttonRank, ImageView imageviewArtist, RecyclerView recyclerviewRank, TextView textviewArtist, TextView textviewNolist, TextView textviewUserNickname, TextView textviewUserSeq, TextView textviewUserWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNorank = buttonNorank;
    this.buttonRank = buttonRank;
    this.imageviewArtist = imageviewArtist;
    this.recyclerviewRank = recyclerviewRank;
    this.textviewArtist = textviewArtist;
    this.textviewNolist = textviewNolist;
    this.textviewUserNickname = textviewUserNickname;
    this.textviewUserSeq = textviewUserSeq;
    this.textviewUserWordCount = textviewUserWordCount;
  }

  @NonNull
  public static RankUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.rank_user_activity under root, adding it to root only when
    // attachToRoot is true, and returns the binding created for that tree.
    return ViewDataBinding.<RankUserActivityBinding>inflateInternal(inflater, R.layout.rank_user_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RankUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the tree is created detached.
    return ViewDataBinding.<RankUserActivityBinding>inflateInternal(inflater, R.layout.rank_user_activity, null, false, component);
  }

  public static RankUserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankUserActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for view.
    return (RankUserActivityBinding)bind(component, view, R.layout.rank_user_activity);
  }
}
