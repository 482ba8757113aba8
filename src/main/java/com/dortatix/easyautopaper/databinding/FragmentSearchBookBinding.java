/*
 * Holds typed references to the twelve id-bearing views of the fragment_search_book layout and
 * offers the static factories that produce a binding for it. The inflate overloads create the view
 * tree from that layout, while bind attaches to a tree that was already inflated from it. Each
 * short overload passes DataBindingUtil's default component on to its longer form. A subclass
 * fills the final view fields once through the protected constructor, and they never change
 * afterwards.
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

public abstract class FragmentSearchBookBinding extends ViewDataBinding {
  /**
   * Every view field is final and NonNull: the constructor sets it once, and it points at the same
   * view for the whole life of the binding.
   */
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
  public final RelativeLayout titleLayout;

  /**
   * Takes the views in alphabetical order of their field names, not in layout order, so each view
   * must be passed into its matching slot. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected FragmentSearchBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout backButtonLayout, ImageView homeIcon,
      TextView questionAvailable, CardView questionAvailableCard, ImageView questionIcon,
      RecyclerView recyclerView, LinearLayout searchCancel, ImageView searchIcon,
      LinearLayout searchLayout, EditText searchText, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.titleLayout = titleLayout;
  }

  /**
   * Inflates into an optional parent. With attachToRoot true the new view is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_book and returns the binding cast to this type through the
    // explicit type argument.
    return ViewDataBinding.<FragmentSearchBookBinding>inflateInternal(inflater, R.layout.fragment_search_book, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, which keeps this form consistent with
    // the one-argument form.
    return ViewDataBinding.<FragmentSearchBookBinding>inflateInternal(inflater, R.layout.fragment_search_book, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere from fragment_search_book; the default component
   * is supplied here.
   */
  public static FragmentSearchBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type for the
    // given layout id.
    return (FragmentSearchBookBinding)bind(component, view, R.layout.fragment_search_book);
  }
}
