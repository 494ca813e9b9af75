/*
 * Gives typed access to the two views of the myartist_footer layout, which a subclass finds and
 * sets once in the constructor. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which resolve the
 * layout by R.layout.myartist_footer.
 */
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrevik.kvoca.R;

public abstract class MyartistFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewSetting;

  @NonNull
  public final RelativeLayout ralativelayoutMyartistSetting;

  /**
   * A subclass must pass the image view before the relative layout; both fields are final and are
   * assigned only here.
   */
  protected MyartistFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewSetting, RelativeLayout ralativelayoutMyartistSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewSetting = imageviewSetting;
    this.ralativelayoutMyartistSetting = ralativelayoutMyartistSetting;
  }

  @NonNull
  public static MyartistFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyartistFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyartistFooterBinding>inflateInternal(inflater, R.layout.myartist_footer, root, attachToRoot, component);
  }

  @NonNull
  public static MyartistFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyartistFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<MyartistFooterBinding>inflateInternal(inflater, R.layout.myartist_footer, null, false, component);
  }

  public static MyartistFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyartistFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the view be matched against myartist_footer; the cast assumes the result
    // is a MyartistFooterBinding.
    return (MyartistFooterBinding)bind(component, view, R.layout.myartist_footer);
  }
}
