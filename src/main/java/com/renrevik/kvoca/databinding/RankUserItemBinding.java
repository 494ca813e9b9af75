// Generated from res/layout/rank_user_item.xml by gen-bindings.py; re-run it rather than editing.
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
 * Holds the four views of rank_user_item, one ImageView and three TextViews, as final fields and
 * supplies static inflate and bind factories. The overloads without a component argument forward
 * to deprecated ones with DataBindingUtil's default component. Those ask ViewDataBinding to
 * inflate or bind R.layout.rank_user_item and yield the concrete subclass that fills the fields.
 */
public abstract class RankUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewRankSeq;

  @NonNull
  public final TextView textviewCount;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewRankSeq;

  /**
   * Fields are assigned in alphabetical parameter order, and a subclass must pass its views in
   * this same order.
   */
  protected RankUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageviewRankSeq, TextView textviewCount, TextView textviewName, TextView textviewRankSeq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewRankSeq = imageviewRankSeq;
    this.textviewCount = textviewCount;
    this.textviewName = textviewName;
    this.textviewRankSeq = textviewRankSeq;
  }

  @NonNull
  public static RankUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overload for a known parent: root supplies layout params, and attachToRoot decides whether
    // the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankUserItemBinding>inflateInternal(inflater, R.layout.rank_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static RankUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available here, so the inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RankUserItemBinding>inflateInternal(inflater, R.layout.rank_user_item, null, false, component);
  }

  public static RankUserItemBinding bind(@NonNull View view) {
    // Wraps an already inflated rank_user_item view instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RankUserItemBinding)bind(component, view, R.layout.rank_user_item);
  }
}
