/*
 * Holds typed references to the paper list screen's header views, its search row and its
 * RecyclerView. It also supplies the inflate and bind routes that produce a binding for
 * activity_my_paper. Inflation runs through ViewDataBinding.inflateInternal, and binding an
 * existing root runs through ViewDataBinding.bind, both keyed by the layout id. The overloads that
 * omit a component fill in DataBindingUtil's default component. The fields are set once in the
 * constructor and never reassigned.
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
 * Data-binding base for activity_my_paper (MyPaperActivity): the header with back, filter and
 * search views, and the paper list. filterIcon only shows the filter state through its background;
 * searchIcon, laid over it, opens the filter dialog. It has no variables.
 */
public abstract class ActivityMyPaperBinding extends ViewDataBinding {
  /**
   * Container views such as this one and searchLayout are exposed as their concrete layout
   * classes, so callers can change their visibility or children without casting.
   */
  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final ImageView filterIcon;

  /**
   * Exposed as the AndroidX RecyclerView class, so adapter and layout manager calls need no cast.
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

  protected ActivityMyPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButtonLayout, ImageView filterIcon, RecyclerView recyclerView,
      LinearLayout searchCancel, ImageView searchIcon, LinearLayout searchLayout,
      EditText searchText, RelativeLayout titleLayout) {
    // Parameters arrive in alphabetical field order, so a subclass passes backButtonLayout first
    // and titleLayout last, whatever their array slots are.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonLayout = backButtonLayout;
    this.filterIcon = filterIcon;
    this.recyclerView = recyclerView;
    this.searchCancel = searchCancel;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityMyPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_paper and returns its binding; attachToRoot decides whether the new
    // tree is added to root or only takes layout parameters from it.
    return ViewDataBinding.<ActivityMyPaperBinding>inflateInternal(inflater, R.layout.activity_my_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityMyPaperBinding>inflateInternal(inflater, R.layout.activity_my_paper, null, false, component);
  }

  public static ActivityMyPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_my_paper.
    return (ActivityMyPaperBinding)bind(component, view, R.layout.activity_my_paper);
  }
}
