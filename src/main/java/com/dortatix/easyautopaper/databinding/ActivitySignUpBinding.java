/*
 * Exposes the sign-up form's views as typed final fields: seven EditText inputs, two TextViews and
 * an AppCompatButton. The inflate methods create the tree from R.layout.activity_sign_up through
 * ViewDataBinding.inflateInternal, while bind wraps an existing tree. ActivitySignUpBindingImpl
 * supplies the constructor arguments by casting slots of the array that mapBindings filled.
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
 * Data-binding base for activity_sign_up. It holds ten view references and no variables. The
 * inflate and bind overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPasswordEditText;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText instituteEditText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final EditText mobEditText;

  /**
   * Slot 1, the first id in the subclass's table.
   */
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final EditText uNameEditText;

  @NonNull
  public final TextView userType;

  /**
   * Parameters run in alphabetical field order, so seven of the ten share the type EditText.
   * ActivitySignUpBindingImpl passes slots 5, 3, 7, 10, 6, 1, 4, 9, 2, 8 in that order, and
   * swapping two EditText arguments would compile yet bind the wrong view.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPasswordEditText, EditText emailEditText, EditText instituteEditText,
      TextView loginText, EditText mobEditText, EditText nameEditText, EditText passwordEditText,
      AppCompatButton signUpButton, EditText uNameEditText, TextView userType) {
    // The count goes to ViewDataBinding unchanged; ActivitySignUpBindingImpl passes 0, as nothing
    // here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.emailEditText = emailEditText;
    this.instituteEditText = instituteEditText;
    this.loginText = loginText;
    this.mobEditText = mobEditText;
    this.nameEditText = nameEditText;
    this.passwordEditText = passwordEditText;
    this.signUpButton = signUpButton;
    this.uNameEditText = uNameEditText;
    this.userType = userType;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root and only has an effect with a non-null root;
    // false only borrows root's layout parameters.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the tree is returned detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_sign_up.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
