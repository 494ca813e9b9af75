// Generated from res/layout/search_artist_fragment.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrevik.kvoca.R;

/**
 * Abstract holder for the two id-bearing views of search_artist_fragment: a LinearLayout and a
 * RecyclerView. Callers get the concrete subclass through the static inflate and bind methods.
 */
public abstract class SearchArtistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayoutSortby;

  @NonNull
  public final RecyclerView recyclerviewSearchArtist;

  /**
   * The subclass supplies the views found in the inflated tree, and each is kept in a final field
   * for the binding's life.
   */
  protected SearchArtistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearlayoutSortby, RecyclerView recyclerviewSearchArtist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayoutSortby = linearlayoutSortby;
    this.recyclerviewSearchArtist = recyclerviewSearchArtist;
  }

  /**
   * Uses the default component. attachToRoot true adds the inflated tree to root immediately,
   * while getRoot still gives the layout's own root.
   */
  @NonNull
  public static SearchArtistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchArtistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_artist_fragment and creates its binding in one step, with
    // the component the caller passed.
    return ViewDataBinding.<SearchArtistFragmentBinding>inflateInternal(inflater, R.layout.search_artist_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied. The caller must attach
   * the returned root to a container.
   */
  @NonNull
  public static SearchArtistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchArtistFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchArtistFragmentBinding>inflateInternal(inflater, R.layout.search_artist_fragment, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, returning an existing binding on its root if
   * there is one.
   */
  public static SearchArtistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If the view belongs to another layout, the cast to this class fails.
   */
  @Deprecated
  public static SearchArtistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchArtistFragmentBinding)bind(component, view, R.layout.search_artist_fragment);
  }
}
