// Generated from res/layout/feedback_fragment.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

/**
 * Base binding for the feedback layout. It exposes a question label, a rating bar and a send
 * button, and offers static methods that inflate the layout or bind an existing view to it.
 */
public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSend;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView textviewQuestion;

  /**
   * The three views arrive already cast by the subclass and are kept in final fields, so a caller
   * reads them directly without a findViewById lookup.
   */
  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSend, RatingBar ratingbar, TextView textviewQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.ratingbar = ratingbar;
    this.textviewQuestion = textviewQuestion;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingUtil component and then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in a call with the feedback_fragment layout id fixed, so each
    // one yields the same view tree.
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, null, false, component);
  }

  public static FeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from feedback_fragment; the layout id passed here decides
    // which binding type comes back before the cast.
    return (FeedbackFragmentBinding)bind(component, view, R.layout.feedback_fragment);
  }
}
