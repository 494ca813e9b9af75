// Generated from res/layout/join_failure_fragment.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

/**
 * Base binding for join_failure_fragment, exposing its close and retry buttons as final fields set
 * once in the constructor.
 */
public abstract class JoinFailureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonRetry;

  /**
   * Both view arguments are Buttons, so passing them in the wrong order compiles but swaps the
   * close and retry fields.
   */
  protected JoinFailureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonClose, Button buttonRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonRetry = buttonRetry;
  }

  /**
   * Fills in DataBindingUtil's default component, null unless the app set one; attachToRoot true
   * adds the inflated layout under root.
   */
  @NonNull
  public static JoinFailureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinFailureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.join_failure_fragment and returns the binding with both
    // button fields set.
    return ViewDataBinding.<JoinFailureFragmentBinding>inflateInternal(inflater, R.layout.join_failure_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static JoinFailureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the returned root is detached and lacks parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinFailureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JoinFailureFragmentBinding>inflateInternal(inflater, R.layout.join_failure_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from join_failure_fragment, using the default component.
   */
  public static JoinFailureFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinFailureFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from join_failure_fragment; component is forwarded as given.
    return (JoinFailureFragmentBinding)bind(component, view, R.layout.join_failure_fragment);
  }
}
