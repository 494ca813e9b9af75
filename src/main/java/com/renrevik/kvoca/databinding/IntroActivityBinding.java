// Generated from res/layout/intro_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.renrevik.kvoca.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Base binding for the intro screen. It exposes a ViewPager2, a dots indicator and a next button,
 * and offers static methods to inflate the intro layout or bind an existing view.
 */
public abstract class IntroActivityBinding extends ViewDataBinding {
  /**
   * The indicator type comes from the viewpagerdotsindicator library, so that dependency must stay
   * on the classpath for this class to load.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageButton imagebuttonNext;

  /**
   * This is the AndroidX ViewPager2, not the older support ViewPager, and that matters to any code
   * that casts or configures it.
   */
  @NonNull
  public final ViewPager2 viewpagerIntro;

  /**
   * Stores the three views the subclass found, in the order indicator, next button, pager, each in
   * a final field.
   */
  protected IntroActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, DotsIndicator dotsIndicator, ImageButton imagebuttonNext, ViewPager2 viewpagerIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.imagebuttonNext = imagebuttonNext;
    this.viewpagerIntro = viewpagerIntro;
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingUtil component and then continues in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<IntroActivityBinding>inflateInternal(inflater, R.layout.intro_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, which suits an activity that sets the returned root as its
    // content view.
    return ViewDataBinding.<IntroActivityBinding>inflateInternal(inflater, R.layout.intro_activity, null, false, component);
  }

  public static IntroActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from intro_activity; the layout id decides the binding type
    // before the cast.
    return (IntroActivityBinding)bind(component, view, R.layout.intro_activity);
  }
}
