/*
 * Keeps typed, final references to the nine identified views of fragment_template_list, so
 * fragment code can switch between the header and the search bar and fill the list without id
 * lookups. Static factories inflate the layout or bind an existing root; the ones without a
 * component argument add DataBindingUtil's default component and forward to deprecated overloads
 * that pass this layout's id to ViewDataBinding.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;

/**
 * Data-binding base for fragment_template_list (TemplateListFragment): the shared create-paper
 * header with its back, home and search views, the search bar that replaces it, and the template
 * list. It has no variables.
 */
public abstract class FragmentTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final ImageView homeIcon;

  /**
   * A RecyclerView shows nothing until a caller gives it a layout manager and an adapter; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchCancel;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The generated subclass calls this with 0 observables and the nine views it found, given in
   * this parameter order rather than the order the views appear in the layout; each is stored once
   * and never reassigned.
   */
  protected FragmentTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout backButtonLayout, ImageView homeIcon,
      RecyclerView recyclerView, LinearLayout searchCancel, ImageView searchIcon,
      LinearLayout searchLayout, EditText searchText, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.homeIcon = homeIcon;
    this.recyclerView = recyclerView;
    this.searchCancel = searchCancel;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.titleLayout = titleLayout;
  }

  /**
   * Passing false for attachToRoot leaves adding the view to root to the caller, while root still
   * supplies the layout parameters.
   */
  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_template_list and returns the binding the library builds
    // for its root.
    return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, R.layout.fragment_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no container layout parameters and is not attached.
    return ViewDataBinding.<FragmentTemplateListBinding>inflateInternal(inflater, R.layout.fragment_template_list, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout instead of inflating it again.
   */
  public static FragmentTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from fragment_template_list.
    return (FragmentTemplateListBinding)bind(component, view, R.layout.fragment_template_list);
  }
}
