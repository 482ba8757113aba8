/*
 * Gives typed access to the splash layout's single TextView. The inflate methods create the tree
 * from R.layout.activity_splash through ViewDataBinding.inflateInternal, and bind adopts an
 * already inflated tree. In both cases the generated subclass reads appName from slot 1 of the
 * view array it maps.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Data-binding base for activity_splash. It holds one view reference and no variables. The inflate
 * and bind overloads without a component delegate to the deprecated ones using DataBindingUtil's
 * default component.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Never reassigned after construction; ActivitySplashBindingImpl fills it from slot 1.
   */
  @NonNull
  public final TextView appName;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName) {
    // ActivitySplashBindingImpl passes 0 for the field count, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has nothing to attach to and the tree is returned
    // unattached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null parent and false, so the result gets no layout parameters from a parent until
    // it is added to one.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
