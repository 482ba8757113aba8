/*
 * Exposes the ten views of activity_forget_password as public final fields, which are set once by
 * the constructor. The views are a back button, three edit texts, three buttons and three
 * LinearLayout sections. The static methods are the entry points: inflate creates the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The concrete
 * subclass maps each view from its id and passes it to the constructor, in the constructor's
 * parameter order.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Data-binding base for activity_forget_password. It holds ten view references and no variables.
 * The inflate and bind overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  /**
   * All ten fields are final, so they point at the same views for the binding's whole life.
   * Callers read them after inflate or bind returns.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final AppCompatButton resetPasswordButton;

  @NonNull
  public final AppCompatButton verifyCodeButton;

  @NonNull
  public final LinearLayout verifyCodeLayout;

  @NonNull
  public final AppCompatButton verifyEmailButton;

  @NonNull
  public final LinearLayout verifyEmailLayout;

  /**
   * The views are passed in alphabetical order of field name. For example, passwordEditText comes
   * before passwordLayout, whatever their places in the layout. _localFieldCount counts observed
   * fields, and the subclass passes 0.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText emailEditText, EditText otpEditText, EditText passwordEditText,
      LinearLayout passwordLayout, AppCompatButton resetPasswordButton,
      AppCompatButton verifyCodeButton, LinearLayout verifyCodeLayout,
      AppCompatButton verifyEmailButton, LinearLayout verifyEmailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emailEditText = emailEditText;
    this.otpEditText = otpEditText;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.resetPasswordButton = resetPasswordButton;
    this.verifyCodeButton = verifyCodeButton;
    this.verifyCodeLayout = verifyCodeLayout;
    this.verifyEmailButton = verifyEmailButton;
    this.verifyEmailLayout = verifyEmailLayout;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot true, the layout is added to root. The binding is returned
    // in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the given component and the layout id to produce the binding through
    // the registered mapper chain.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's top-level layout parameters are not resolved, and the view
    // comes back detached. The caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_forget_password, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_forget_password.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
