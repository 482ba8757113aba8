/*
 * Stores ten views of dilaog_my_paper_filter as final fields and offers the same inflate and bind
 * entry points as the other bindings, all keyed on R.layout.dilaog_my_paper_filter. The subclass
 * constructor supplies every view, and the fields cannot change afterwards. Two chapter spinners
 * exist side by side. spinnerChapter has the app's MultiSelectionSpinner type and
 * spinnerChapterTemp is a plain Spinner, so code that reads one cannot treat it as the other
 * without a type check.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;
import com.dortatix.easyautopaper.adapter.MultiSelectionSpinner;

/**
 * Data-binding base for dilaog_my_paper_filter, the My Papers filter dialog: class, subject and
 * book spinners, the placeholder and multi-selection chapter spinners, the two date fields and the
 * close, reset and apply buttons. MyPaperActivity reads the views with findViewById; this class is
 * used only by the mapper. It has no variables.
 */
public abstract class DilaogMyPaperFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton applyBtn;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final AppCompatButton restBtn;

  @NonNull
  public final Spinner spinnerBook;

  /**
   * Typed as the app's MultiSelectionSpinner rather than Spinner, so callers reach its own methods
   * without a cast.
   */
  @NonNull
  public final MultiSelectionSpinner spinnerChapter;

  @NonNull
  public final Spinner spinnerChapterTemp;

  @NonNull
  public final Spinner spinnerClass;

  @NonNull
  public final Spinner spinnerSubject;

  @NonNull
  public final TextView toDate;

  /**
   * The ten views arrive in the alphabetical order of their field names. A subclass must pass
   * applyBtn first and toDate last, whatever their order in the layout.
   */
  protected DilaogMyPaperFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyBtn, AppCompatButton closeBtn, TextView fromDate,
      AppCompatButton restBtn, Spinner spinnerBook, MultiSelectionSpinner spinnerChapter,
      Spinner spinnerChapterTemp, Spinner spinnerClass, Spinner spinnerSubject, TextView toDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.closeBtn = closeBtn;
    this.fromDate = fromDate;
    this.restBtn = restBtn;
    this.spinnerBook = spinnerBook;
    this.spinnerChapter = spinnerChapter;
    this.spinnerChapterTemp = spinnerChapterTemp;
    this.spinnerClass = spinnerClass;
    this.spinnerSubject = spinnerSubject;
    this.toDate = toDate;
  }

  @NonNull
  public static DilaogMyPaperFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogMyPaperFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DilaogMyPaperFilterBinding>inflateInternal(inflater, R.layout.dilaog_my_paper_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DilaogMyPaperFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogMyPaperFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the tree is returned detached and takes no size from a container until
    // it is added somewhere.
    return ViewDataBinding.<DilaogMyPaperFilterBinding>inflateInternal(inflater, R.layout.dilaog_my_paper_filter, null, false, component);
  }

  public static DilaogMyPaperFilterBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilaogMyPaperFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from dilaog_my_paper_filter.
    return (DilaogMyPaperFilterBinding)bind(component, view, R.layout.dilaog_my_paper_filter);
  }
}
