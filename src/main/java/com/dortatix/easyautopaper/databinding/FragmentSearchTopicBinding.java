/*
 * Holds typed references to the thirteen views of R.layout.fragment_search_topic, among them the
 * search EditText, the RecyclerView, the question count card and nextActivityButton. Static
 * factories either inflate that layout or wrap a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both given this layout id, and the result is cast to this type. The fields
 * are final and set once in the constructor, so a binding keeps the views of the single inflation
 * it was built from.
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

public abstract class FragmentSearchTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final ImageView homeIcon;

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
  public final RelativeLayout titleLayout;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. Each one is
   * stored unchanged in the field of the same name, and the first three arguments go straight to
   * ViewDataBinding.
   */
  protected FragmentSearchTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout backButtonLayout, ImageView homeIcon,
      AppCompatButton nextActivityButton, TextView questionAvailable, CardView questionAvailableCard,
      ImageView questionIcon, RecyclerView recyclerView, LinearLayout searchCancel,
      ImageView searchIcon, LinearLayout searchLayout, EditText searchText,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.homeIcon = homeIcon;
    this.nextActivityButton = nextActivityButton;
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

  @NonNull
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. As with LayoutInflater, root supplies layout
    // parameters and attachToRoot true also adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call; the generic argument fixes the return type, so no
    // cast is needed here.
    return ViewDataBinding.<FragmentSearchTopicBinding>inflateInternal(inflater, R.layout.fragment_search_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller adds the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchTopicBinding>inflateInternal(inflater, R.layout.fragment_search_topic, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere, using the default component.
   */
  public static FragmentSearchTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view against R.layout.fragment_search_topic and casts the
    // result to this type.
    return (FragmentSearchTopicBinding)bind(component, view, R.layout.fragment_search_topic);
  }
}
