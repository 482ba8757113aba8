/*
 * Gives typed, non-null access to the four named views of the institute logo screen, and provides
 * the ways to get a binding for that screen. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view tree that already exists.
 * Both return the concrete subclass that the data binding library pairs with this layout id. Each
 * overload without a component argument passes DataBindingUtil's default component to the overload
 * that takes one.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Data-binding base for activity_institute_image, the screen that picks an institute logo and
 * uploads it: a back button, the logo preview and the choose and upload buttons. It has no
 * variables.
 */
public abstract class ActivityInstituteImageBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor, so it refers to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView instituteImage;

  @NonNull
  public final AppCompatButton selectImageButton;

  @NonNull
  public final AppCompatButton uploadButton;

  protected ActivityInstituteImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView instituteImage,
      AppCompatButton selectImageButton, AppCompatButton uploadButton) {
    // The base constructor must run before the fields are set; the subclass for this layout passes
    // a local field count of zero, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.instituteImage = instituteImage;
    this.selectImageButton = selectImageButton;
    this.uploadButton = uploadButton;
  }

  @NonNull
  public static ActivityInstituteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component, which is null unless it was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstituteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstituteImageBinding>inflateInternal(inflater, R.layout.activity_institute_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstituteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstituteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstituteImageBinding>inflateInternal(inflater, R.layout.activity_institute_image, null, false, component);
  }

  public static ActivityInstituteImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstituteImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_institute_image.
    return (ActivityInstituteImageBinding)bind(component, view, R.layout.activity_institute_image);
  }
}
