/*
 * Holds typed, final handles to the twenty id'd views of the profile layout. The inflate methods
 * build the tree from R.layout.activity_profile through ViewDataBinding.inflateInternal, and bind
 * wraps an existing tree. Either path reaches ActivityProfileBindingImpl, whose constructor casts
 * slots 1 to 20 of the mapped array and passes them here. The fields are set only in that
 * constructor, so each one refers to a view in this binding's own root for the binding's lifetime.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;

/**
 * Data-binding base for activity_profile (ProfileActivity). It holds the editable name, username
 * and mobile fields with their edit and save icons, the read-only email, password and institute
 * fields, the picture, the institute list and the header and action views; it has no variables.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Slot 1, the first id in the subclass's table and the first view argument to the constructor.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView changeTheme;

  /**
   * Slot 13; unlike name, username and mobile, it has no edit or save icon among these fields.
   */
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final LinearLayout instituteEditLayout;

  /**
   * Declared as TextView, not EditText, and filled from slot 18.
   */
  @NonNull
  public final TextView instituteEditText;

  /**
   * Slot 20, the highest, which is why the subclass sizes its array at 21.
   */
  @NonNull
  public final AppCompatButton logOutButton;

  @NonNull
  public final ImageView mobEditIcon;

  @NonNull
  public final EditText mobEditText;

  @NonNull
  public final ImageView mobSaveIcon;

  /**
   * Slot 5, between nameEditText (4) and nameSaveIcon (6); the same text, edit, save run repeats
   * for uName (7 to 9) and mob (10 to 12).
   */
  @NonNull
  public final ImageView nameEditIcon;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final ImageView nameSaveIcon;

  /**
   * Slot 15; the password row has an edit icon but no save icon field.
   */
  @NonNull
  public final ImageView passwordEditIcon;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout profileImageLayout;

  /**
   * Slot 16; neither this class nor its subclass sets an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerViewInstitute;

  @NonNull
  public final ImageView uNameEditIcon;

  @NonNull
  public final EditText uNameEditText;

  @NonNull
  public final ImageView uNameSaveIcon;

  /**
   * The views arrive in alphabetical field order; many neighbours share a type, so a swapped
   * argument would still compile but bind the wrong view.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView changeTheme, EditText emailEditText,
      LinearLayout instituteEditLayout, TextView instituteEditText, AppCompatButton logOutButton,
      ImageView mobEditIcon, EditText mobEditText, ImageView mobSaveIcon, ImageView nameEditIcon,
      EditText nameEditText, ImageView nameSaveIcon, ImageView passwordEditIcon,
      EditText passwordEditText, ImageView profileImage, LinearLayout profileImageLayout,
      RecyclerView recyclerViewInstitute, ImageView uNameEditIcon, EditText uNameEditText,
      ImageView uNameSaveIcon) {
    // ActivityProfileBindingImpl passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Example: the first view argument arrives from bindings[1] and the second, changeTheme, from
    // bindings[19], following the subclass's call.
    this.backButton = backButton;
    this.changeTheme = changeTheme;
    this.emailEditText = emailEditText;
    this.instituteEditLayout = instituteEditLayout;
    this.instituteEditText = instituteEditText;
    this.logOutButton = logOutButton;
    this.mobEditIcon = mobEditIcon;
    this.mobEditText = mobEditText;
    this.mobSaveIcon = mobSaveIcon;
    this.nameEditIcon = nameEditIcon;
    this.nameEditText = nameEditText;
    this.nameSaveIcon = nameSaveIcon;
    this.passwordEditIcon = passwordEditIcon;
    this.passwordEditText = passwordEditText;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.recyclerViewInstitute = recyclerViewInstitute;
    this.uNameEditIcon = uNameEditIcon;
    this.uNameEditText = uNameEditText;
    this.uNameSaveIcon = uNameSaveIcon;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only with a non-null root; when false, root still lends its
    // layout parameters to the new tree.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the tree detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // The view must be the root of an activity_profile tree for the cast in the overload below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
