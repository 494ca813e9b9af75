// Generated from res/layout/first_search_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renrevik.kvoca.R;

/**
 * Base binding for the first search screen. It gives typed access to the search box, the
 * expandable list and the start button, and offers static methods to inflate that layout or bind
 * an existing view.
 */
public abstract class FirstSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ExpandableListView expandablelistview;

  /**
   * This is the AppCompat SearchView, not the framework android.widget.SearchView, so code working
   * with this field has to use the AndroidX class.
   */
  @NonNull
  public final SearchView searchview;

  /**
   * The three views come already cast by the subclass and are stored once in final fields, in the
   * order button, list, search view.
   */
  protected FirstSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonStart, ExpandableListView expandablelistview, SearchView searchview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.expandablelistview = expandablelistview;
    this.searchview = searchview;
  }

  @NonNull
  public static FirstSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingUtil component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated tree stays
    // detached, as LayoutInflater does.
    return ViewDataBinding.<FirstSearchActivityBinding>inflateInternal(inflater, R.layout.first_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FirstSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so no layout parameters from a container are applied.
    return ViewDataBinding.<FirstSearchActivityBinding>inflateInternal(inflater, R.layout.first_search_activity, null, false, component);
  }

  public static FirstSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from first_search_activity; the layout id chooses the binding
    // type that is then cast here.
    return (FirstSearchActivityBinding)bind(component, view, R.layout.first_search_activity);
  }
}
