/*
 * Gives callers typed access to the popup's message text and its next button once dilaog_popup is
 * inflated or bound, so no id lookups are needed; the views arrive through the protected
 * constructor and stay fixed in final fields.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Data-binding base for dilaog_popup. It holds two view references and no variables. The inflate
 * and bind overloads without a component delegate to the deprecated ones using DataBindingUtil's
 * default component.
 */
public abstract class DilaogPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorBody;

  @NonNull
  public final Button next;

  /**
   * Called by the generated subclass, which passes 0 for _localFieldCount because nothing in this
   * layout is observed, followed by the two views in this order.
   */
  protected DilaogPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorBody, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBody = errorBody;
    this.next = next;
  }

  @NonNull
  public static DilaogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or whether root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DilaogPopupBinding>inflateInternal(inflater, R.layout.dilaog_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DilaogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<DilaogPopupBinding>inflateInternal(inflater, R.layout.dilaog_popup, null, false, component);
  }

  /**
   * Wraps an already inflated dilaog_popup view rather than inflating a new one.
   */
  public static DilaogPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilaogPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dilaog_popup.
    return (DilaogPopupBinding)bind(component, view, R.layout.dilaog_popup);
  }
}
