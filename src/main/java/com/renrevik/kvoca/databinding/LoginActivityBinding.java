// Generated from res/layout/login_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

/**
 * Typed entry point for login_activity that exposes its two login containers and resolves every
 * factory to R.layout.login_activity.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  /**
   * Container with id linearlayout_facebook_login. It is never null once the binding is built.
   */
  @NonNull
  public final LinearLayout linearlayoutFacebookLogin;

  /**
   * Container with id linearlayout_google_login.
   */
  @NonNull
  public final LinearLayout linearlayoutGoogleLogin;

  /**
   * Parameters follow field order, Facebook first then Google, so callers must pass views in that
   * order rather than in layout order.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearlayoutFacebookLogin, LinearLayout linearlayoutGoogleLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayoutFacebookLogin = linearlayoutFacebookLogin;
    this.linearlayoutGoogleLogin = linearlayoutGoogleLogin;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.login_activity and returns its binding.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the view tree stays detached.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated login_activity root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the general bind.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
