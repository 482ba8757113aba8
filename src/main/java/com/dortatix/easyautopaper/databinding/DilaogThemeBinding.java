/*
 * Holds typed references to the views of the dilaog_theme layout: a close icon, an ok button, four
 * text views, three theme images and a plain view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads go through
 * ViewDataBinding.bind, whose concrete result is cast back here. Overloads without a component
 * parameter use DataBindingUtil's default component.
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

public abstract class DilaogThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView theme1;

  @NonNull
  public final ImageView theme2;

  @NonNull
  public final ImageView theme3;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The views arrive in the order subclasses pass them and are stored unchanged; _localFieldCount
   * is the number of observable fields the base class watches.
   */
  protected DilaogThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeDialog, AppCompatButton ok, TextView textView, TextView textView2,
      TextView textView3, TextView textView5, ImageView theme1, ImageView theme2, ImageView theme3,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialog = closeDialog;
    this.ok = ok;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.theme1 = theme1;
    this.theme2 = theme2;
    this.theme3 = theme3;
    this.view = view;
  }

  @NonNull
  public static DilaogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated tree is also added to
    // root.
    return ViewDataBinding.<DilaogThemeBinding>inflateInternal(inflater, R.layout.dilaog_theme, root, attachToRoot, component);
  }

  @NonNull
  public static DilaogThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with a null root and attachToRoot false, so the tree is
    // returned unattached.
    return ViewDataBinding.<DilaogThemeBinding>inflateInternal(inflater, R.layout.dilaog_theme, null, false, component);
  }

  public static DilaogThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilaogThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for view; the result is cast
    // to this abstract type.
    return (DilaogThemeBinding)bind(component, view, R.layout.dilaog_theme);
  }
}
