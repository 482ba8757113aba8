/*
 * Exposes typed fields for the thirteen views of R.layout.fragment_source_list: a title bar, a
 * search row with its EditText and cancel area, a question card, a RecyclerView and
 * nextActivityButton. Callers get an instance either by inflating the layout through the static
 * inflate overloads or by wrapping an inflated view with bind. Both routes pass this layout id to
 * ViewDataBinding and cast or type the result to this class. Fields are final and assigned once in
 * the constructor, so they always refer to the views of the inflation that produced the binding.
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

public abstract class FragmentSourceListBinding extends ViewDataBinding {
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
   * Called by subclasses with views found in the inflated tree; each is stored unchanged in its
   * namesake field, and the binding component, root and local field count pass directly to
   * ViewDataBinding.
   */
  protected FragmentSourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component; root gives
    // layout parameters, and attachToRoot true also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_source_list and creates the binding in one step, typed by the explicit
    // generic argument.
    return ViewDataBinding.<FragmentSourceListBinding>inflateInternal(inflater, R.layout.fragment_source_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSourceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false through the two-argument overload, so the returned
    // root view is left detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceListBinding>inflateInternal(inflater, R.layout.fragment_source_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentSourceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view as R.layout.fragment_source_list, then casts it to
    // this class.
    return (FragmentSourceListBinding)bind(component, view, R.layout.fragment_source_list);
  }
}
