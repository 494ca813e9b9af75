// Generated from res/layout/dictionary_webview_fragment.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

/**
 * Base binding for the web view fragment layout. It exposes the single WebView and offers static
 * entry points that either inflate the layout or attach to a view tree already inflated from it.
 */
public abstract class DictionaryWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Only subclasses build it, passing the view they found in the inflated tree; the field is
   * final, so it refers to the same WebView for the binding's whole lifetime.
   */
  protected DictionaryWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static DictionaryWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DictionaryWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it, which is standard LayoutInflater behaviour.
    return ViewDataBinding.<DictionaryWebviewFragmentBinding>inflateInternal(inflater, R.layout.dictionary_webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DictionaryWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DictionaryWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<DictionaryWebviewFragmentBinding>inflateInternal(inflater, R.layout.dictionary_webview_fragment, null, false, component);
  }

  public static DictionaryWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DictionaryWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a tree that is already inflated and passes the dictionary_webview_fragment layout
    // id, so the returned binding is cast to this type.
    return (DictionaryWebviewFragmentBinding)bind(component, view, R.layout.dictionary_webview_fragment);
  }
}
