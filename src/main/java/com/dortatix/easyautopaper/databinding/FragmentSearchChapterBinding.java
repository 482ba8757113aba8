/*
 * Holds typed references to the eighteen id-bearing views of the fragment_search_chapter layout
 * and offers the static factories that produce a binding for it. Besides the search bar, list and
 * counter views, this layout has a selectAll row with two ImageViews for its states, a className
 * label and a nextActivityButton. The inflate overloads create the view tree from the layout,
 * while bind attaches to an existing tree inflated from it. Each short overload passes
 * DataBindingUtil's default component on to its longer form. A subclass sets every final field
 * once through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.easyautopaper.R;

public abstract class FragmentSearchChapterBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull, set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSelect;

  @NonNull
  public final ImageView imageViewUnSelect;

  /**
   * Typed as AppCompatButton, so the view with this id in the layout must be that class or a
   * subclass, or the cast in the constructor call fails.
   */
  @NonNull
  public final AppCompatButton nextActivityButton;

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
  public final LinearLayout selectAll;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Views arrive in alphabetical order of field name. For example, imageViewSelect comes before
   * imageViewUnSelect even though the layout places them the other way round. Any new parameter
   * must keep the caller's argument order in step with this list.
   */
  protected FragmentSearchChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout backButtonLayout, TextView className,
      ImageView homeIcon, ImageView imageView, ImageView imageViewSelect,
      ImageView imageViewUnSelect, AppCompatButton nextActivityButton,
      TextView questionAvailable, CardView questionAvailableCard, ImageView questionIcon,
      RecyclerView recyclerView, LinearLayout searchCancel, ImageView searchIcon,
      LinearLayout searchLayout, EditText searchText, LinearLayout selectAll,
      RelativeLayout titleLayout) {
    // _localFieldCount is passed to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.className = className;
    this.homeIcon = homeIcon;
    this.imageView = imageView;
    this.imageViewSelect = imageViewSelect;
    this.imageViewUnSelect = imageViewUnSelect;
    this.nextActivityButton = nextActivityButton;
    this.questionAvailable = questionAvailable;
    this.questionAvailableCard = questionAvailableCard;
    this.questionIcon = questionIcon;
    this.recyclerView = recyclerView;
    this.searchCancel = searchCancel;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.selectAll = selectAll;
    this.titleLayout = titleLayout;
  }

  /**
   * Inflates into an optional parent. attachToRoot decides whether the new view is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSearchChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_chapter and returns the binding cast to this type through
    // the explicit type argument.
    return ViewDataBinding.<FragmentSearchChapterBinding>inflateInternal(inflater, R.layout.fragment_search_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, matching the one-argument form.
    return ViewDataBinding.<FragmentSearchChapterBinding>inflateInternal(inflater, R.layout.fragment_search_chapter, null, false, component);
  }

  public static FragmentSearchChapterBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_search_chapter, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns for this layout id.
    return (FragmentSearchChapterBinding)bind(component, view, R.layout.fragment_search_chapter);
  }
}
