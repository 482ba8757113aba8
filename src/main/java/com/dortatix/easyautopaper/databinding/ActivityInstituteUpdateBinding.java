/*
 * Exposes the nine views of the institute edit form as final fields and offers the standard ways
 * to create or attach a binding for activity_institute_update. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout's resource id. Binding an existing tree goes
 * through ViewDataBinding.bind with the same id. Overloads that omit a component fall back to
 * DataBindingUtil's default component, so callers normally never supply one.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Data-binding base for activity_institute_update (InstituteUpdateActivity): the institute form's
 * text fields, the institute-type and user-type pickers and the save button. It has no variables.
 */
public abstract class ActivityInstituteUpdateBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText instituteAddressEditText;

  @NonNull
  public final EditText instituteCityEditText;

  @NonNull
  public final EditText instituteNameEditText;

  @NonNull
  public final EditText instituteOwnerNameEditText;

  /**
   * instituteType and userType are typed as TextView, unlike the EditText form fields, so only
   * TextView methods can be called on them without a cast.
   */
  @NonNull
  public final TextView instituteType;

  @NonNull
  public final EditText mobEditText;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView userType;

  protected ActivityInstituteUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText emailEditText, EditText instituteAddressEditText,
      EditText instituteCityEditText, EditText instituteNameEditText,
      EditText instituteOwnerNameEditText, TextView instituteType, EditText mobEditText,
      AppCompatButton saveButton, TextView userType) {
    // The assignments follow the parameter list, which is alphabetical by field name; a caller
    // passing views by position must use that order, with emailEditText first and userType last.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.instituteAddressEditText = instituteAddressEditText;
    this.instituteCityEditText = instituteCityEditText;
    this.instituteNameEditText = instituteNameEditText;
    this.instituteOwnerNameEditText = instituteOwnerNameEditText;
    this.instituteType = instituteType;
    this.mobEditText = mobEditText;
    this.saveButton = saveButton;
    this.userType = userType;
  }

  @NonNull
  public static ActivityInstituteUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers without a custom component need only the
    // inflater, the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstituteUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_institute_update; when attachToRoot is false, root only supplies layout
    // parameters and the new tree is not added to it.
    return ViewDataBinding.<ActivityInstituteUpdateBinding>inflateInternal(inflater, R.layout.activity_institute_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstituteUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstituteUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ActivityInstituteUpdateBinding>inflateInternal(inflater, R.layout.activity_institute_update, null, false, component);
  }

  public static ActivityInstituteUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstituteUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_institute_update.
    return (ActivityInstituteUpdateBinding)bind(component, view, R.layout.activity_institute_update);
  }
}
