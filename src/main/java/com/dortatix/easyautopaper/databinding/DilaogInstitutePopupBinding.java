/*
 * Holds the add-institute button, the close image and a text view of dilaog_institute_popup in
 * final fields, which a subclass constructor fills once after it locates the views. Static methods
 * either inflate that layout or bind an existing root, and each one passes
 * R.layout.dilaog_institute_popup to ViewDataBinding. The library then returns whichever subclass
 * it maps to that id.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Data-binding base for dilaog_institute_popup. It holds three view references and no variables.
 * The inflate and bind overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
public abstract class DilaogInstitutePopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addInstitute;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView textView;

  /**
   * The order is alphabetical. addInstitute comes first even though
   * DilaogInstitutePopupBindingImpl maps it to slot 3, after closeDialog at slot 1 and textView at
   * slot 2.
   */
  protected DilaogInstitutePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addInstitute, ImageView closeDialog, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInstitute = addInstitute;
    this.closeDialog = closeDialog;
    this.textView = textView;
  }

  @NonNull
  public static DilaogInstitutePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogInstitutePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DilaogInstitutePopupBinding>inflateInternal(inflater, R.layout.dilaog_institute_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DilaogInstitutePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogInstitutePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without layout params from any
    // container.
    return ViewDataBinding.<DilaogInstitutePopupBinding>inflateInternal(inflater, R.layout.dilaog_institute_popup, null, false, component);
  }

  public static DilaogInstitutePopupBinding bind(@NonNull View view) {
    // Wraps an existing tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilaogInstitutePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dilaog_institute_popup.
    return (DilaogInstitutePopupBinding)bind(component, view, R.layout.dilaog_institute_popup);
  }
}
