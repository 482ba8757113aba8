/*
 * Exposes typed fields for the fragment_paper_layout2 layout. It has a title bar with home and
 * back controls, a search row with a text field and cancel area, a RecyclerView and a
 * generate-paper button. Creation goes through ViewDataBinding: the inflate overloads call
 * inflateInternal with this layout's id, and bind calls the base bind, both returning the concrete
 * subclass cast to this type. Overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated forms that take one.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;

public abstract class FragmentPaperLayout2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final AppCompatButton generatePaperBtn;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchCancel;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Subclasses must pass the ten views in this parameter order, and each is stored in the
   * same-named field. A swap between two same-typed views, such as searchCancel and searchLayout
   * (both LinearLayout), would still compile.
   */
  protected FragmentPaperLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout backButtonLayout, AppCompatButton generatePaperBtn,
      ImageView homeIcon, RecyclerView recyclerView, LinearLayout searchCancel,
      LinearLayout searchLayout, EditText searchText, RelativeLayout titleLayout,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.generatePaperBtn = generatePaperBtn;
    this.homeIcon = homeIcon;
    this.recyclerView = recyclerView;
    this.searchCancel = searchCancel;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentPaperLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true the inflated tree is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperLayout2Binding>inflateInternal(inflater, R.layout.fragment_paper_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaperLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached.
    return ViewDataBinding.<FragmentPaperLayout2Binding>inflateInternal(inflater, R.layout.fragment_paper_layout2, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_paper_layout2, since the layout id passed on
   * below selects the binding class.
   */
  public static FragmentPaperLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaperLayout2Binding)bind(component, view, R.layout.fragment_paper_layout2);
  }
}
