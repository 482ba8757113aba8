/*
 * Keeps typed, final references to the ten identified views of the dilaog_paper_downlod_option
 * layout and supplies static factories that inflate or bind that layout. Each factory without a
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload, which hands this layout's id to ViewDataBinding. The concrete subclass finds the views
 * and passes them through the protected constructor, after which the fields never change.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Data-binding base for dilaog_paper_downlod_option, the view, download or share dialog of a paper:
 * title, institute, version and medium spinners, exam title, the answer-key radio group with its
 * two buttons, and the close and send buttons. MyPaperActivity reads the views with findViewById;
 * this class is used only by the mapper. It has no variables.
 */
public abstract class DilaogPaperDownlodOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final EditText examTitle;

  @NonNull
  public final Spinner instituteMedium;

  @NonNull
  public final Spinner instituteSpinner;

  @NonNull
  public final Spinner instituteVersion;

  /**
   * The two answer-key buttons are also kept as separate fields, so a caller can test one button
   * directly instead of asking this group which one is checked.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton withAnswerKey;

  @NonNull
  public final RadioButton withoutAnswerKey;

  /**
   * Only subclasses call this, passing views already found in the inflated tree in this parameter
   * order; _localFieldCount tells the base class how many observables to track, and the generated
   * subclass gives 0 because the layout has no variables.
   */
  protected DilaogPaperDownlodOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton closeBtn, EditText examTitle, Spinner instituteMedium,
      Spinner instituteSpinner, Spinner instituteVersion, RadioGroup radioGroup,
      AppCompatButton sendBtn, TextView title, RadioButton withAnswerKey,
      RadioButton withoutAnswerKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.examTitle = examTitle;
    this.instituteMedium = instituteMedium;
    this.instituteSpinner = instituteSpinner;
    this.instituteVersion = instituteVersion;
    this.radioGroup = radioGroup;
    this.sendBtn = sendBtn;
    this.title = title;
    this.withAnswerKey = withAnswerKey;
    this.withoutAnswerKey = withoutAnswerKey;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static DilaogPaperDownlodOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogPaperDownlodOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library builds for its
    // root, cast to this type.
    return ViewDataBinding.<DilaogPaperDownlodOptionBinding>inflateInternal(inflater, R.layout.dilaog_paper_downlod_option, root, attachToRoot, component);
  }

  @NonNull
  public static DilaogPaperDownlodOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogPaperDownlodOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is neither attached nor sized from a container's layout
    // parameters until the caller adds it.
    return ViewDataBinding.<DilaogPaperDownlodOptionBinding>inflateInternal(inflater, R.layout.dilaog_paper_downlod_option, null, false, component);
  }

  /**
   * Builds a binding over a view that is already inflated rather than inflating a new tree.
   */
  public static DilaogPaperDownlodOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilaogPaperDownlodOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from dilaog_paper_downlod_option.
    return (DilaogPaperDownlodOptionBinding)bind(component, view, R.layout.dilaog_paper_downlod_option);
  }
}
