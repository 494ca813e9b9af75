// Generated from res/layout/dictionary_fragment.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renrevik.kvoca.R;

public abstract class DictionaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TabLayout tablayoutDictionary;

  @NonNull
  public final ViewPager2 viewpagerDictionary;

  /**
   * Takes the cancel Button, the TabLayout and the ViewPager2 in that order; a subclass must pass
   * its mapped views to match.
   */
  protected DictionaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCancel, TabLayout tablayoutDictionary, ViewPager2 viewpagerDictionary) {
    // The base class is set up before the three final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.tablayoutDictionary = tablayoutDictionary;
    this.viewpagerDictionary = viewpagerDictionary;
  }

  @NonNull
  public static DictionaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated; fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DictionaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dictionary_fragment under root; it is added to root only when attachToRoot is true.
    return ViewDataBinding.<DictionaryFragmentBinding>inflateInternal(inflater, R.layout.dictionary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DictionaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the one-argument overload calls it.
   */
  @Deprecated
  @NonNull
  public static DictionaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view with no parent layout params.
    return ViewDataBinding.<DictionaryFragmentBinding>inflateInternal(inflater, R.layout.dictionary_fragment, null, false, component);
  }

  public static DictionaryFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from dictionary_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DictionaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the binding returned for view is of another type.
    return (DictionaryFragmentBinding)bind(component, view, R.layout.dictionary_fragment);
  }
}
