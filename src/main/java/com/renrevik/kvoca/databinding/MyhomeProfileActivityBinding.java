// Generated from res/layout/myhome_profile_activity.xml by gen-bindings.py; re-run it rather than editing.
package com.renrevik.kvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import com.renrevik.kvoca.R;

/**
 * Abstract binding for the myhome_profile_activity layout, with one final reference for each of
 * seven views that carry an id. The concrete subclass fills these once. The static inflate and
 * bind helpers create an instance or attach one to views that already exist.
 */
public abstract class MyhomeProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonRemove;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText edittextNickname;

  @NonNull
  public final ImageButton imagebuttonCamera;

  @NonNull
  public final ImageView imageviewUserPhoto;

  /**
   * Typed as a third-party circular progress view, so the layout's view with this id must be of
   * that class, or the subclass cast fails.
   */
  @NonNull
  public final CircularProgressIndicator progressbarUpload;

  @NonNull
  public final TextView textviewError;

  /**
   * The parameter order must match the subclass's super call. buttonRemove and imagebuttonCamera
   * are both ImageButtons, so swapping them would compile but wire the wrong button.
   */
  protected MyhomeProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton buttonRemove, Button buttonSave, EditText edittextNickname, ImageButton imagebuttonCamera, ImageView imageviewUserPhoto, CircularProgressIndicator progressbarUpload, TextView textviewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRemove = buttonRemove;
    this.buttonSave = buttonSave;
    this.edittextNickname = edittextNickname;
    this.imagebuttonCamera = imagebuttonCamera;
    this.imageviewUserPhoto = imageviewUserPhoto;
    this.progressbarUpload = progressbarUpload;
    this.textviewError = textviewError;
  }

  /**
   * Inflates with the default component. The optional parent supplies layout params, and the root
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static MyhomeProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It hands the layout id to the base class, which inflates the layout and
   * builds the binding.
   */
  @Deprecated
  @NonNull
  public static MyhomeProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyhomeProfileActivityBinding>inflateInternal(inflater, R.layout.myhome_profile_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches.
   */
  @NonNull
  public static MyhomeProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyhomeProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyhomeProfileActivityBinding>inflateInternal(inflater, R.layout.myhome_profile_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MyhomeProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyhomeProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from myhome_profile_activity.
    return (MyhomeProfileActivityBinding)bind(component, view, R.layout.myhome_profile_activity);
  }
}
