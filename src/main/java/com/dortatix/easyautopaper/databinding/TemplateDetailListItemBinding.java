/*
 * Holds typed references to the views of the template_detail_list_item layout. Its LinearLayout
 * root holds a category RecyclerView, a remarks EditText, label TextViews, and minus/plus
 * LinearLayout pairs for each of the easy, medium, hard and marks TextViews. Both inflate
 * overloads inflate that layout and pass the result to bind, which finds each required child by id
 * and only then calls the private constructor. A missing child stops binding with an exception
 * naming that view's resource, so every field of a built instance is non-null.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatix.easyautopaper.R;

/**
 * A view binding is a simple class that links your code with your layout files and their views
 * @link #getRoot() is used to get access to the root view.
 */
public final class TemplateDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than a button class, so any click handling is set on this
   * container view.
   */
  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final AppCompatButton buttonClear;

  @NonNull
  public final RecyclerView categoryRecycleView;

  @NonNull
  public final TextView className;

  /**
   * The minus and plus views, for easy, medium, hard and marks alike, are LinearLayouts, and each
   * pair shares its prefix with a TextView field.
   */
  @NonNull
  public final LinearLayout easyMinus;

  @NonNull
  public final LinearLayout easyPlus;

  @NonNull
  public final TextView easyTextView;

  @NonNull
  public final LinearLayout hardMinus;

  @NonNull
  public final LinearLayout hardPlus;

  @NonNull
  public final TextView hardTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as the root: bind assigns the root itself rather than searching for it.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout marksMinus;

  @NonNull
  public final LinearLayout marksPlus;

  @NonNull
  public final TextView marksTextView;

  @NonNull
  public final LinearLayout mediumMinus;

  @NonNull
  public final LinearLayout mediumPlus;

  @NonNull
  public final TextView mediumTextView;

  /**
   * The only editable text view bound by this class.
   */
  @NonNull
  public final EditText questionRemarks;

  @NonNull
  public final TextView questionType;

  private TemplateDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButton, @NonNull AppCompatButton buttonClear,
      @NonNull RecyclerView categoryRecycleView, @NonNull TextView className,
      @NonNull LinearLayout easyMinus, @NonNull LinearLayout easyPlus,
      @NonNull TextView easyTextView, @NonNull LinearLayout hardMinus,
      @NonNull LinearLayout hardPlus, @NonNull TextView hardTextView, @NonNull ImageView imageView,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout marksMinus,
      @NonNull LinearLayout marksPlus, @NonNull TextView marksTextView,
      @NonNull LinearLayout mediumMinus, @NonNull LinearLayout mediumPlus,
      @NonNull TextView mediumTextView, @NonNull EditText questionRemarks,
      @NonNull TextView questionType) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.buttonClear = buttonClear;
    this.categoryRecycleView = categoryRecycleView;
    this.className = className;
    this.easyMinus = easyMinus;
    this.easyPlus = easyPlus;
    this.easyTextView = easyTextView;
    this.hardMinus = hardMinus;
    this.hardPlus = hardPlus;
    this.hardTextView = hardTextView;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.marksMinus = marksMinus;
    this.marksPlus = marksPlus;
    this.marksTextView = marksTextView;
    this.mediumMinus = mediumMinus;
    this.mediumPlus = mediumPlus;
    this.mediumTextView = mediumTextView;
    this.questionRemarks = questionRemarks;
    this.questionType = questionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached; the caller
    // adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true, the inflater would
    // return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.template_detail_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDetailListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it names the first failed view. If buttonClear
    // and questionType were both missing, the message would name buttonClear, since it is checked
    // first.
    missingId: {
      id = R.id.addButton;
      // The search covers only the root's descendants, never the root itself.
      LinearLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      AppCompatButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.categoryRecycleView;
      RecyclerView categoryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycleView == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.easyMinus;
      LinearLayout easyMinus = ViewBindings.findChildViewById(rootView, id);
      if (easyMinus == null) {
        break missingId;
      }

      id = R.id.easyPlus;
      LinearLayout easyPlus = ViewBindings.findChildViewById(rootView, id);
      if (easyPlus == null) {
        break missingId;
      }

      id = R.id.easyTextView;
      TextView easyTextView = ViewBindings.findChildViewById(rootView, id);
      if (easyTextView == null) {
        break missingId;
      }

      id = R.id.hardMinus;
      LinearLayout hardMinus = ViewBindings.findChildViewById(rootView, id);
      if (hardMinus == null) {
        break missingId;
      }

      id = R.id.hardPlus;
      LinearLayout hardPlus = ViewBindings.findChildViewById(rootView, id);
      if (hardPlus == null) {
        break missingId;
      }

      id = R.id.hardTextView;
      TextView hardTextView = ViewBindings.findChildViewById(rootView, id);
      if (hardTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Needs no null check, because it is the root itself. If the root is not a LinearLayout, it
      // throws ClassCastException, but only once the lookups above have passed.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.marksMinus;
      LinearLayout marksMinus = ViewBindings.findChildViewById(rootView, id);
      if (marksMinus == null) {
        break missingId;
      }

      id = R.id.marksPlus;
      LinearLayout marksPlus = ViewBindings.findChildViewById(rootView, id);
      if (marksPlus == null) {
        break missingId;
      }

      id = R.id.marksTextView;
      TextView marksTextView = ViewBindings.findChildViewById(rootView, id);
      if (marksTextView == null) {
        break missingId;
      }

      id = R.id.mediumMinus;
      LinearLayout mediumMinus = ViewBindings.findChildViewById(rootView, id);
      if (mediumMinus == null) {
        break missingId;
      }

      id = R.id.mediumPlus;
      LinearLayout mediumPlus = ViewBindings.findChildViewById(rootView, id);
      if (mediumPlus == null) {
        break missingId;
      }

      id = R.id.mediumTextView;
      TextView mediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView == null) {
        break missingId;
      }

      id = R.id.questionRemarks;
      EditText questionRemarks = ViewBindings.findChildViewById(rootView, id);
      if (questionRemarks == null) {
        break missingId;
      }

      id = R.id.questionType;
      TextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView and itemLayout receive the same
      // object.
      return new TemplateDetailListItemBinding((LinearLayout) rootView, addButton, buttonClear,
          categoryRecycleView, className, easyMinus, easyPlus, easyTextView, hardMinus, hardPlus,
          hardTextView, imageView, itemLayout, marksMinus, marksPlus, marksTextView, mediumMinus,
          mediumPlus, mediumTextView, questionRemarks, questionType);
    }
    // Converts the numeric id to its package-qualified resource name so the message identifies the
    // view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
