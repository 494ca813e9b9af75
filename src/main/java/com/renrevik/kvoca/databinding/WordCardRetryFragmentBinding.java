// Generated from res/layout/word_card_retry_fragment.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

/**
 * Exposes the close button, retry button and message text of word_card_retry_fragment as non-null
 * fields, with factories that inflate that layout or wrap an existing root.
 */
public abstract class WordCardRetryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView textviewMessage;

  /**
   * Only a subclass calls this, passing the three views in parameter order along with the number
   * of observable fields it tracks.
   */
  protected WordCardRetryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonClose, Button buttonRetry, TextView textviewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonRetry = buttonRetry;
    this.textviewMessage = textviewMessage;
  }

  /**
   * This form uses the default component. root and attachToRoot behave as in LayoutInflater, so
   * with attachToRoot false root only provides layout params.
   */
  @NonNull
  public static WordCardRetryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is untyped and passed unchanged to inflateInternal with
   * word_card_retry_fragment's id.
   */
  @Deprecated
  @NonNull
  public static WordCardRetryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordCardRetryFragmentBinding>inflateInternal(inflater, R.layout.word_card_retry_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WordCardRetryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the resulting view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordCardRetryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the three-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<WordCardRetryFragmentBinding>inflateInternal(inflater, R.layout.word_card_retry_fragment, null, false, component);
  }

  /**
   * This form wraps an already inflated root of this layout instead of inflating again.
   */
  public static WordCardRetryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordCardRetryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of word_card_retry_fragment.
    return (WordCardRetryFragmentBinding)bind(component, view, R.layout.word_card_retry_fragment);
  }
}
