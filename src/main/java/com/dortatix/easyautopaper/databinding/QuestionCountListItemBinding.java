/*
 * Binds the question_count_list_item layout to typed fields: the text views easyType, mediumType,
 * hardType, veryHardType, total and type, a headingTitle LinearLayout, and the root. inflate
 * inflates the layout and passes the root to bind. bind looks up the children in a fixed order,
 * stops at the first missing one with an exception that names it, and otherwise builds the binding
 * through the private constructor.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatix.easyautopaper.R;

public final class QuestionCountListItemBinding implements ViewBinding {
  /**
   * Same object as itemLayout, because bind fills both from rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView easyType;

  @NonNull
  public final TextView hardType;

  /**
   * headingTitle is found by ID, unlike itemLayout, which is never looked up.
   */
  @NonNull
  public final LinearLayout headingTitle;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView mediumType;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView veryHardType;

  private QuestionCountListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView easyType,
      @NonNull TextView hardType, @NonNull LinearLayout headingTitle,
      @NonNull LinearLayout itemLayout, @NonNull TextView mediumType, @NonNull TextView total,
      @NonNull TextView type, @NonNull TextView veryHardType) {
    this.rootView = rootView;
    this.easyType = easyType;
    this.hardType = hardType;
    this.headingTitle = headingTitle;
    this.itemLayout = itemLayout;
    this.mediumType = mediumType;
    this.total = total;
    this.type = type;
    this.veryHardType = veryHardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's own root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.question_count_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCountListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If both total and type are missing, only total is
    // reported, because the break leaves id at R.id.total.
    missingId: {
      id = R.id.easyType;
      TextView easyType = ViewBindings.findChildViewById(rootView, id);
      if (easyType == null) {
        break missingId;
      }

      id = R.id.hardType;
      TextView hardType = ViewBindings.findChildViewById(rootView, id);
      if (hardType == null) {
        break missingId;
      }

      id = R.id.headingTitle;
      LinearLayout headingTitle = ViewBindings.findChildViewById(rootView, id);
      if (headingTitle == null) {
        break missingId;
      }

      // The root serves as the item layout and its ID is not checked; a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.mediumType;
      TextView mediumType = ViewBindings.findChildViewById(rootView, id);
      if (mediumType == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.veryHardType;
      TextView veryHardType = ViewBindings.findChildViewById(rootView, id);
      if (veryHardType == null) {
        break missingId;
      }

      return new QuestionCountListItemBinding((LinearLayout) rootView, easyType, hardType,
          headingTitle, itemLayout, mediumType, total, type, veryHardType);
    }
    // Reached only through a break; the message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
