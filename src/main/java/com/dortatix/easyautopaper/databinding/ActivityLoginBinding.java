/*
 * Lets login-screen code reach its email and password fields, its login and social sign-in
 * buttons, and its link texts as typed final fields instead of looking them up by id. A binding
 * comes either from inflating activity_login or from binding a root that was already inflated from
 * it. In both cases the data binding library builds the concrete subclass paired with that layout.
 * The views are fixed at construction, so no field of this type changes afterwards.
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
 * Data-binding base for activity_login. It holds eight view references and no variables. The
 * inflate and bind overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final AppCompatButton logInButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final AppCompatButton signInFb;

  @NonNull
  public final AppCompatButton signInG;

  @NonNull
  public final TextView signUpText;

  /**
   * Protected, so only a subclass can build the binding; the subclass must supply every view
   * already resolved, in this alphabetical parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEditText, TextView forgetPasswordText, AppCompatButton logInButton,
      EditText passwordEditText, TextView privacyPolicy, AppCompatButton signInFb,
      AppCompatButton signInG, TextView signUpText) {
    // Must come first; the base class keeps the component and the root and sizes its observer
    // table from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.forgetPasswordText = forgetPasswordText;
    this.logInButton = logInButton;
    this.passwordEditText = passwordEditText;
    this.privacyPolicy = privacyPolicy;
    this.signInFb = signInFb;
    this.signInG = signInG;
    this.signUpText = signUpText;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the returned binding still
    // belongs to activity_login's own root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with a null parent and attachToRoot false, so the caller must
    // add the returned root to a parent or window itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
