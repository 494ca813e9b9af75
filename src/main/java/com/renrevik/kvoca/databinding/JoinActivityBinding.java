// Generated from res/layout/join_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

/**
 * Base binding for join_activity; it exposes the nickname field, two buttons and two status texts
 * as final fields, each set once in the constructor.
 */
public abstract class JoinActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCheck;

  @NonNull
  public final Button buttonJoin;

  @NonNull
  public final EditText edittextNickname;

  @NonNull
  public final TextView textviewError;

  @NonNull
  public final TextView textviewSuccess;

  /**
   * Subclasses must pass views in this order: check button, join button, nickname field, error
   * text, success text; swapping the two buttons or the two texts would still compile but wire the
   * wrong views.
   */
  protected JoinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCheck, Button buttonJoin, EditText edittextNickname, TextView textviewError, TextView textviewSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheck = buttonCheck;
    this.buttonJoin = buttonJoin;
    this.edittextNickname = edittextNickname;
    this.textviewError = textviewError;
    this.textviewSuccess = textviewSuccess;
  }

  /**
   * Supplies DataBindingUtil's default component, null unless the app set one; attachToRoot true
   * adds the inflated layout to root.
   */
  @NonNull
  public static JoinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.join_activity and returns the binding with all five view
    // fields filled in.
    return ViewDataBinding.<JoinActivityBinding>inflateInternal(inflater, R.layout.join_activity, root, attachToRoot, component);
  }

  @NonNull
  public static JoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the result is detached, which suits an activity that
    // sets the root as its content view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JoinActivityBinding>inflateInternal(inflater, R.layout.join_activity, null, false, component);
  }

  /**
   * For a view already inflated from join_activity; the default component is filled in.
   */
  public static JoinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is join_activity; component is forwarded unchanged.
    return (JoinActivityBinding)bind(component, view, R.layout.join_activity);
  }
}
