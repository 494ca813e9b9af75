// Generated from res/layout/learn_word_item.xml by gen-bindings.py; re-run it rather than editing.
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
 * Base binding for learn_word_item, exposing one image and four text views as final fields set
 * once in the constructor.
 */
public abstract class LearnWordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageWord;

  @NonNull
  public final TextView textWordName;

  @NonNull
  public final TextView textWordPhonetic;

  @NonNull
  public final TextView textWordPostag;

  @NonNull
  public final TextView textWordSentenceExamples;

  /**
   * Subclasses must pass views in this order: image, name, phonetic, part-of-speech tag, sentence
   * examples; the four TextViews share a type, so swapping any two compiles but fills the wrong
   * fields.
   */
  protected LearnWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageWord, TextView textWordName, TextView textWordPhonetic, TextView textWordPostag, TextView textWordSentenceExamples) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWord = imageWord;
    this.textWordName = textWordName;
    this.textWordPhonetic = textWordPhonetic;
    this.textWordPostag = textWordPostag;
    this.textWordSentenceExamples = textWordSentenceExamples;
  }

  /**
   * Fills in DataBindingUtil's default component, null unless the app set one; passing a parent
   * with attachToRoot false gives the root layout params from that parent without adding it, the
   * usual form for an item view.
   */
  @NonNull
  public static LearnWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.learn_word_item and returns the binding with all five view
    // fields set.
    return ViewDataBinding.<LearnWordItemBinding>inflateInternal(inflater, R.layout.learn_word_item, root, attachToRoot, component);
  }

  @NonNull
  public static LearnWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root lacks parent layout params and any match_parent size
    // in the layout is not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LearnWordItemBinding>inflateInternal(inflater, R.layout.learn_word_item, null, false, component);
  }

  /**
   * Binds a view already inflated from learn_word_item, using the default component.
   */
  public static LearnWordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnWordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from learn_word_item; component is forwarded
    // unchanged, null included.
    return (LearnWordItemBinding)bind(component, view, R.layout.learn_word_item);
  }
}
