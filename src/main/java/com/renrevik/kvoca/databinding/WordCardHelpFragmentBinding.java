// Generated from res/layout/word_card_help_fragment.xml by gen-bindings.py; re-run it rather than editing.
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
 * Binds word_card_help_fragment, whose only exposed view is its root LinearLayout. It also
 * provides factories to inflate that layout or wrap an existing root.
 */
public abstract class WordCardHelpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayout;

  /**
   * A subclass passes the root layout it cast from slot 0, along with how many observable fields
   * it tracks.
   */
  protected WordCardHelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayout = linearlayout;
  }

  /**
   * This form uses the default binding component. root and attachToRoot follow LayoutInflater
   * semantics, so with attachToRoot false the view is not added to root.
   */
  @NonNull
  public static WordCardHelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The untyped component and the word_card_help_fragment layout id are forwarded to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static WordCardHelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordCardHelpFragmentBinding>inflateInternal(inflater, R.layout.word_card_help_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WordCardHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent via the default component, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordCardHelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the three-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<WordCardHelpFragmentBinding>inflateInternal(inflater, R.layout.word_card_help_fragment, null, false, component);
  }

  /**
   * This form binds to a root already inflated from this layout rather than creating a new one.
   */
  public static WordCardHelpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordCardHelpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of word_card_help_fragment.
    return (WordCardHelpFragmentBinding)bind(component, view, R.layout.word_card_help_fragment);
  }
}
