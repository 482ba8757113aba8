/*
 * Holds typed references to the fifteen id-bearing views of the fragment_search_class layout and
 * offers the static factories that produce a binding for it. Besides the search bar, list and
 * counter views, this layout has an actionBAr container, a searchTitleLayout and a title text. The
 * inflate overloads build the view tree from the layout, while bind attaches to a tree already
 * inflated from it. The short overloads forward DataBindingUtil's default component to the longer
 * ones. A subclass assigns every final field exactly once through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;

public abstract class FragmentSearchClassBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull, so it refers to the same view for the binding's whole
   * life.
   */
  @NonNull
  public final LinearLayout actionBAr;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView questionAvailable;

  @NonNull
  public final CardView questionAvailableCard;

  @NonNull
  public final ImageView questionIcon;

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
  public final LinearLayout searchTitleLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Parameters follow alphabetical field order, with actionBAr first and titleLayout last, not the
   * order of the views in the layout. A caller must match each argument to its slot by name.
   */
  protected FragmentSearchClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBAr, ImageView backButton, LinearLayout backButtonLayout,
      ImageView homeIcon, TextView questionAvailable, CardView questionAvailableCard,
      ImageView questionIcon, RecyclerView recyclerView, LinearLayout searchCancel,
      ImageView searchIcon, LinearLayout searchLayout, EditText searchText,
      LinearLayout searchTitleLayout, TextView title, RelativeLayout titleLayout) {
    // The base class must be set up first; _localFieldCount tells it how many observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBAr = actionBAr;
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.homeIcon = homeIcon;
    this.questionAvailable = questionAvailable;
    this.questionAvailableCard = questionAvailableCard;
    this.questionIcon = questionIcon;
    this.recyclerView = recyclerView;
    this.searchCancel = searchCancel;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.searchTitleLayout = searchTitleLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Inflates into an optional parent. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentSearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_class and returns the binding cast to this type through
    // the explicit type argument.
    return ViewDataBinding.<FragmentSearchClassBinding>inflateInternal(inflater, R.layout.fragment_search_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, matching the one-argument form.
    return ViewDataBinding.<FragmentSearchClassBinding>inflateInternal(inflater, R.layout.fragment_search_class, null, false, component);
  }

  public static FragmentSearchClassBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_search_class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns for this layout id.
    return (FragmentSearchClassBinding)bind(component, view, R.layout.fragment_search_class);
  }
}
