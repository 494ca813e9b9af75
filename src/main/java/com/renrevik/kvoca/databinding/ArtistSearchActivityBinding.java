// Generated from res/layout/artist_search_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrevik.kvoca.R;

/**
 * Gives typed access to the four id-bearing views of layout artist_search_activity. Instances come
 * from the static inflate and bind methods, which pass R.layout.artist_search_activity to
 * ViewDataBinding or DataBindingUtil.
 */
public abstract class ArtistSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandablelistviewSearchArtist;

  @NonNull
  public final LinearLayout linearlayoutSuggest;

  @NonNull
  public final RecyclerView recyclerviewSuggest;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView, so code that reads this field
   * must use the androidx.appcompat.widget type and its listeners.
   */
  @NonNull
  public final SearchView searchview;

  /**
   * The views arrive in the order the fields are declared, and each is stored exactly as given.
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ArtistSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView expandablelistviewSearchArtist, LinearLayout linearlayoutSuggest, RecyclerView recyclerviewSuggest, SearchView searchview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandablelistviewSearchArtist = expandablelistviewSearchArtist;
    this.linearlayoutSuggest = linearlayoutSuggest;
    this.recyclerviewSuggest = recyclerviewSuggest;
    this.searchview = searchview;
  }

  @NonNull
  public static ArtistSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent. When attachToRoot is true, the
    // inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtistSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is kept only for this deprecated form; every inflate form ends in
    // inflateInternal with the same layout id.
    return ViewDataBinding.<ArtistSearchActivityBinding>inflateInternal(inflater, R.layout.artist_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ArtistSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout_ attributes give it no LayoutParams until
    // it is added to a parent or set as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtistSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ArtistSearchActivityBinding>inflateInternal(inflater, R.layout.artist_search_activity, null, false, component);
  }

  public static ArtistSearchActivityBinding bind(@NonNull View view) {
    // For a view that was already inflated from artist_search_activity; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArtistSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArtistSearchActivityBinding)bind(component, view, R.layout.artist_search_activity);
  }
}
