/*
 * Gives typed access to the twenty-two views of R.layout.fragment_template_datail. These are a
 * title bar with titleText, a search row, buttonNext, and three numbered groups, each made of
 * sectionN, sectionNlayout, titleN and recyclerViewN for N from 1 to 3. Static inflate overloads
 * create the layout and the binding together, while bind wraps a view inflated elsewhere. Both
 * paths hand this layout id to ViewDataBinding and return this type. All fields are final and
 * assigned once by the constructor, so they stay tied to the views of one inflation.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;

public abstract class FragmentTemplateDatailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final LinearLayout searchCancel;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section1layout;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section2layout;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section3layout;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass views already found in the tree, ordered alphabetically by field name rather
   * than by group; e.g. buttonNext comes third and titleText last. Each view lands in the field of
   * the same name, and the first three arguments go to ViewDataBinding.
   */
  protected FragmentTemplateDatailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout backButtonLayout, AppCompatButton buttonNext,
      ImageView homeIcon, RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, LinearLayout searchCancel, ImageView searchIcon,
      LinearLayout searchLayout, EditText searchText, LinearLayout section1,
      LinearLayout section1layout, LinearLayout section2, LinearLayout section2layout,
      LinearLayout section3, LinearLayout section3layout, TextView title1, TextView title2,
      TextView title3, RelativeLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.buttonNext = buttonNext;
    this.homeIcon = homeIcon;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.searchCancel = searchCancel;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.section1 = section1;
    this.section1layout = section1layout;
    this.section2 = section2;
    this.section2layout = section2layout;
    this.section3 = section3;
    this.section3layout = section3layout;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentTemplateDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; root provides layout parameters, and
    // attachToRoot true also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen in one call, with the generic argument giving the
    // return type.
    return ViewDataBinding.<FragmentTemplateDatailBinding>inflateInternal(inflater, R.layout.fragment_template_datail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateDatailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null parent and attachToRoot false, so the
    // caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateDatailBinding>inflateInternal(inflater, R.layout.fragment_template_datail, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentTemplateDatailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateDatailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under R.layout.fragment_template_datail and casts
    // the result to this class.
    return (FragmentTemplateDatailBinding)bind(component, view, R.layout.fragment_template_datail);
  }
}
