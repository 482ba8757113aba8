/*
 * Declares typed view fields for the dilaog_subs_error layout: a next button, an error text, two
 * phone number texts with copy icons, and call icons. These sit on top of ViewDataBinding's
 * rebinding machinery. Every static inflate and bind overload funnels into ViewDataBinding with
 * this layout's id, which builds the concrete subclass and returns it cast to this type. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

public abstract class DilaogSubsErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView copy2;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final Button next;

  @NonNull
  public final ImageView phoneCall;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneNumber2;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView whatsAppCall;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks;
   * subclasses must pass the views in exactly this parameter order, since each is stored into the
   * field of the same position.
   */
  protected DilaogSubsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copy, ImageView copy2, TextView errorBody, Button next, ImageView phoneCall,
      TextView phoneNumber, TextView phoneNumber2, LinearLayout topLayout, ImageView whatsAppCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.copy2 = copy2;
    this.errorBody = errorBody;
    this.next = next;
    this.phoneCall = phoneCall;
    this.phoneNumber = phoneNumber;
    this.phoneNumber2 = phoneNumber2;
    this.topLayout = topLayout;
    this.whatsAppCall = whatsAppCall;
  }

  @NonNull
  public static DilaogSubsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogSubsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed straight through, so with true the inflated tree is also added to
    // root.
    return ViewDataBinding.<DilaogSubsErrorBinding>inflateInternal(inflater, R.layout.dilaog_subs_error, root, attachToRoot, component);
  }

  @NonNull
  public static DilaogSubsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogSubsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<DilaogSubsErrorBinding>inflateInternal(inflater, R.layout.dilaog_subs_error, null, false, component);
  }

  public static DilaogSubsErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilaogSubsErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to decide which concrete binding to create for view, and
    // the result is cast back to this abstract type.
    return (DilaogSubsErrorBinding)bind(component, view, R.layout.dilaog_subs_error);
  }
}
