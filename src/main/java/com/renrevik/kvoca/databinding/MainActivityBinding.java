// Generated from res/layout/main_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renrevik.kvoca.R;

/**
 * Typed entry point for main_activity. It exposes ten views and the binding of an included bottom
 * tab bar, and every factory resolves to R.layout.main_activity.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * AppBarLayout with id appbarlayout.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Button with id button_study_start.
   */
  @NonNull
  public final Button buttonStudyStart;

  /**
   * Progress indicator with id circular_progress; its type comes from an external library package.
   */
  @NonNull
  public final CircularProgressIndicator circularProgress;

  /**
   * CoordinatorLayout with id coordinatorLayout_main, which sits below the LinearLayout root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutMain;

  /**
   * ImageView with id imageview_drop_indicator.
   */
  @NonNull
  public final ImageView imageviewDropIndicator;

  /**
   * Unlike the other fields, this is the binding of the included main_bottom_tabbar layout rather
   * than a view, so its tab layout is reached as includeTabbar.tablayoutMainBottom.
   */
  @NonNull
  public final MainBottomTabbarBinding includeTabbar;

  /**
   * NestedScrollView with id nestedscrollview_main.
   */
  @NonNull
  public final NestedScrollView nestedscrollviewMain;

  /**
   * TabLayout with id tablayout_main_learning; it is separate from the bottom one inside
   * includeTabbar.
   */
  @NonNull
  public final TabLayout tablayoutMainLearning;

  /**
   * TextView with id text_learning_song.
   */
  @NonNull
  public final TextView textLearningSong;

  /**
   * TextView with id textview_progress.
   */
  @NonNull
  public final TextView textviewProgress;

  /**
   * ViewPager2 with id viewpager_main_learning.
   */
  @NonNull
  public final ViewPager2 viewpagerMainLearning;

  /**
   * Parameters are in alphabetical field order, from appbarlayout to viewpagerMainLearning, and
   * each is stored into the field of the same name.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarlayout, Button buttonStudyStart, CircularProgressIndicator circularProgress, CoordinatorLayout coordinatorLayoutMain, ImageView imageviewDropIndicator, MainBottomTabbarBinding includeTabbar, NestedScrollView nestedscrollviewMain, TabLayout tablayoutMainLearning, TextView textLearningSong, TextView textviewProgress, ViewPager2 viewpagerMainLearning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonStudyStart = buttonStudyStart;
    this.circularProgress = circularProgress;
    this.coordinatorLayoutMain = coordinatorLayoutMain;
    this.imageviewDropIndicator = imageviewDropIndicator;
    this.includeTabbar = includeTabbar;
    this.nestedscrollviewMain = nestedscrollviewMain;
    this.tablayoutMainLearning = tablayoutMainLearning;
    this.textLearningSong = textLearningSong;
    this.textviewProgress = textviewProgress;
    this.viewpagerMainLearning = viewpagerMainLearning;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.main_activity; the included tab bar is inflated with it, as part of the
    // same tree.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated main_activity root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding result to this layout's type.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
