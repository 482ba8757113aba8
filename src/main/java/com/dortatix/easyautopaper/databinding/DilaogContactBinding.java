/*
 * Wraps the dilaog_contact layout. It stores the close, copy, phone-call and WhatsApp-call images
 * and the phone-number text in final fields that a subclass constructor sets once. Static inflate
 * and bind methods create or locate the view tree through ViewDataBinding with
 * R.layout.dilaog_contact.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Data-binding base for dilaog_contact. It holds five view references and no variables. The
 * inflate and bind overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
public abstract class DilaogContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView phoneCall;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ImageView whatsAppCall;

  /**
   * Arguments come in the alphabetical order of the field names, so DilaogContactBindingImpl
   * passes slot 5 (copy) second and slot 2 (phoneNumber) fourth.
   */
  protected DilaogContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeDialog, ImageView copy, ImageView phoneCall, TextView phoneNumber,
      ImageView whatsAppCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialog = closeDialog;
    this.copy = copy;
    this.phoneCall = phoneCall;
    this.phoneNumber = phoneNumber;
    this.whatsAppCall = whatsAppCall;
  }

  @NonNull
  public static DilaogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's current default component rather than an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root, but getRoot() still returns the
    // layout's own CardView and not the parent.
    return ViewDataBinding.<DilaogContactBinding>inflateInternal(inflater, R.layout.dilaog_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DilaogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The dialog tree is inflated detached, with no parent layout params, until the caller places
    // it.
    return ViewDataBinding.<DilaogContactBinding>inflateInternal(inflater, R.layout.dilaog_contact, null, false, component);
  }

  public static DilaogContactBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilaogContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dilaog_contact.
    return (DilaogContactBinding)bind(component, view, R.layout.dilaog_contact);
  }
}
