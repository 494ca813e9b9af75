// Generated from res/layout/word_card_activity.xml by gen-bindings.py; re-run it rather than editing.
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
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.renrevik.kvoca.R;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Exposes the views of word_card_activity: a card stack, two image views, a rounded progress bar,
 * a shimmer container and two text views. It also offers factories that inflate that layout or
 * wrap an existing root.
 */
public abstract class WordCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ImageView imageviewListen;

  @NonNull
  public final ImageView imageviewVoice;

  @NonNull
  public final RoundCornerProgressBar progressbarWord;

  @NonNull
  public final ShimmerFrameLayout shimmerlayout;

  @NonNull
  public final TextView textviewPage;

  @NonNull
  public final TextView textviewPeptalk;

  /**
   * A subclass calls this with the seven views it cast from its mapped array, in this parameter
   * order. _localFieldCount is how many observable fields it tracks.
   */
  protected WordCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CardStackView cardStackView, ImageView imageviewListen, ImageView imageviewVoice, RoundCornerProgressBar progressbarWord, ShimmerFrameLayout shimmerlayout, TextView textviewPage, TextView textviewPeptalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStackView = cardStackView;
    this.imageviewListen = imageviewListen;
    this.imageviewVoice = imageviewVoice;
    this.progressbarWord = progressbarWord;
    this.shimmerlayout = shimmerlayout;
    this.textviewPage = textviewPage;
    this.textviewPeptalk = textviewPeptalk;
  }

  /**
   * This form uses the default component. When attachToRoot is false, root only supplies layout
   * params and the new view stays detached.
   */
  @NonNull
  public static WordCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is untyped and handed to inflateInternal together with word_card_activity's
   * layout id.
   */
  @Deprecated
  @NonNull
  public static WordCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WordCardActivityBinding>inflateInternal(inflater, R.layout.word_card_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WordCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation here has no parent, so the root's XML layout params have no parent to be resolved
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WordCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This equals the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<WordCardActivityBinding>inflateInternal(inflater, R.layout.word_card_activity, null, false, component);
  }

  /**
   * This form wraps a word_card_activity root that is already inflated, instead of creating new
   * views.
   */
  public static WordCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of word_card_activity.
    return (WordCardActivityBinding)bind(component, view, R.layout.word_card_activity);
  }
}
