/*
 * Binds the select_paper_list_item layout to typed fields: two text views and three image views
 * inside a LinearLayout root. inflate inflates the layout and passes it to bind, which fetches
 * each child by ID and throws with the name of the first one that is absent. Only a complete set
 * of views reaches the private constructor, and getRoot then returns the root.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatix.easyautopaper.R;

public final class SelectPaperListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableQuestion;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView imageView;

  /**
   * imageViewSelect and imageViewUnSelect are separate required views; the binding only holds them
   * and does not switch between them.
   */
  @NonNull
  public final ImageView imageViewSelect;

  @NonNull
  public final ImageView imageViewUnSelect;

  /**
   * Refers to the same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private SelectPaperListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableQuestion, @NonNull TextView className,
      @NonNull ImageView imageView, @NonNull ImageView imageViewSelect,
      @NonNull ImageView imageViewUnSelect, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.availableQuestion = availableQuestion;
    this.className = className;
    this.imageView = imageView;
    this.imageViewSelect = imageViewSelect;
    this.imageViewUnSelect = imageViewUnSelect;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaperListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_paper_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaperListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view.
    missingId: {
      id = R.id.availableQuestion;
      TextView availableQuestion = ViewBindings.findChildViewById(rootView, id);
      if (availableQuestion == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      ImageView imageViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect == null) {
        break missingId;
      }

      id = R.id.imageViewUnSelect;
      ImageView imageViewUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnSelect == null) {
        break missingId;
      }

      // itemLayout is cast only after all child lookups succeed, so a missing child is reported
      // before a wrong root type can raise ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new SelectPaperListItemBinding((LinearLayout) rootView, availableQuestion, className,
          imageView, imageViewSelect, imageViewUnSelect, itemLayout);
    }
    // Example: if imageViewUnSelect is missing, id is R.id.imageViewUnSelect here and the message
    // ends with its resource name, such as package:id/imageViewUnSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
