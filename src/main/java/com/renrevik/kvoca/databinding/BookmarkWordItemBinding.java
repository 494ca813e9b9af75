// Generated from res/layout/bookmark_word_item.xml by gen-bindings.py; re-run it rather than editing.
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

public abstract class BookmarkWordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageWord;

  @NonNull
  public final TextView textviewWordName;

  @NonNull
  public final TextView textviewWordPostag;

  @NonNull
  public final TextView textviewWordSentenceExamples;

  /**
   * Takes four views in the order imageWord, textviewWordName, textviewWordPostag,
   * textviewWordSentenceExamples, which here matches slots 1 to 4 in the subclass.
   */
  protected BookmarkWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageWord, TextView textviewWordName, TextView textviewWordPostag, TextView textviewWordSentenceExamples) {
    // Base setup runs first, then the four final fields are each set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWord = imageWord;
    this.textviewWordName = textviewWordName;
    this.textviewWordPostag = textviewWordPostag;
    this.textviewWordSentenceExamples = textviewWordSentenceExamples;
  }

  @NonNull
  public static BookmarkWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the non-deprecated overloads route here with
   * the default.
   */
  @Deprecated
  @NonNull
  public static BookmarkWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates bookmark_word_item under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<BookmarkWordItemBinding>inflateInternal(inflater, R.layout.bookmark_word_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarkWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookmarkWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached view with no parent layout params.
    return ViewDataBinding.<BookmarkWordItemBinding>inflateInternal(inflater, R.layout.bookmark_word_item, null, false, component);
  }

  public static BookmarkWordItemBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkWordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding for view is of another type.
    return (BookmarkWordItemBinding)bind(component, view, R.layout.bookmark_word_item);
  }
}
