/*
 * Holds typed references to the twelve id-bearing views of the fragment_search_subject layout and
 * offers the static factories that produce a binding for it. Its fields and constructor order
 * match the book search binding, and only the layout resource differs. The inflate overloads build
 * the view tree from that layout, while bind attaches to a tree already inflated from it. Each
 * short overload forwards DataBindingUtil's default component to its longer form. A subclass sets
 * the final view fields once through the protected constructor.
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

public abstract class FragmentSearchSubjectBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull, so it refers to the same view for the binding's life.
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
   * Views arrive in alphabetical order of field name, from backButton to titleLayout, not in
   * layout order. A caller must place each view in its matching slot.
   */
  protected FragmentSearchSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, LinearLayout backButtonLayout,
      ImageView homeIcon, TextView questionAvailable, CardView questionAvailableCard,
      ImageView questionIcon, RecyclerView recyclerView, LinearLayout searchCancel,
      ImageView searchIcon, LinearLayout searchLayout, EditText searchText,
      RelativeLayout titleLayout) {
    // _localFieldCount tells the base class how many observable fields to track. Java requires
    // this super call before the field assignments.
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
   * Inflates into an optional parent. attachToRoot decides whether the new view is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSearchSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_subject and returns the binding cast to this type through
    // the explicit type argument.
    return ViewDataBinding.<FragmentSearchSubjectBinding>inflateInternal(inflater, R.layout.fragment_search_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, matching the one-argument form.
    return ViewDataBinding.<FragmentSearchSubjectBinding>inflateInternal(inflater, R.layout.fragment_search_subject, null, false, component);
  }

  public static FragmentSearchSubjectBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_search_subject, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns for this layout id.
    return (FragmentSearchSubjectBinding)bind(component, view, R.layout.fragment_search_subject);
  }
}
