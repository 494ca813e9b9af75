// Generated from res/layout/search_artist_item.xml by gen-bindings.py; re-run it rather than editing.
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
 * Abstract holder for the two views of a search_artist_item: an ImageView and a TextView. It is
 * created only through the static inflate and bind methods, which return the library's concrete
 * subclass.
 */
public abstract class SearchArtistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewArtist;

  @NonNull
  public final TextView textviewName;

  /**
   * Receives the image and text views the subclass located. Both are stored once in final fields.
   */
  protected SearchArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageviewArtist, TextView textviewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewArtist = imageviewArtist;
    this.textviewName = textviewName;
  }

  /**
   * With a parent and attachToRoot false, LayoutParams come from the parent's type but the view is
   * not added. With true it is added to root at once.
   */
  @NonNull
  public static SearchArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_artist_item and builds the matching binding, using the
    // caller's component.
    return ViewDataBinding.<SearchArtistItemBinding>inflateInternal(inflater, R.layout.search_artist_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are ignored until a container adds the
   * view with its own params.
   */
  @NonNull
  public static SearchArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchArtistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchArtistItemBinding>inflateInternal(inflater, R.layout.search_artist_item, null, false, component);
  }

  /**
   * Binds a previously inflated search_artist_item tree. A binding already on the root is returned
   * as is.
   */
  public static SearchArtistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A view from another layout makes the cast fail.
   */
  @Deprecated
  public static SearchArtistItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchArtistItemBinding)bind(component, view, R.layout.search_artist_item);
  }
}
