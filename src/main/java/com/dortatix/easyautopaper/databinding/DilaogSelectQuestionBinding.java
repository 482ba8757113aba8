/*
 * Wraps the dilaog_select_question layout, a CardView holding a header TextView and a
 * RecyclerView, so callers reach those views through typed fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each required child once and throws if one
 * is absent.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatix.easyautopaper.R;

public final class DilaogSelectQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView headerTitle;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here, so getRoot and
   * itemLayout return one view.
   */
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final RecyclerView recyclerViewSelect;

  private DilaogSelectQuestionBinding(@NonNull CardView rootView, @NonNull TextView headerTitle,
      @NonNull CardView itemLayout, @NonNull RecyclerView recyclerViewSelect) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.itemLayout = itemLayout;
    this.recyclerViewSelect = recyclerViewSelect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DilaogSelectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilaogSelectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the parent only supplies layout params and the view
    // is added by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dilaog_select_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilaogSelectQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view;
    // with header_title found but recyclerViewSelect absent, the exception reports
    // recyclerViewSelect.
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      CardView itemLayout = (CardView) rootView;

      id = R.id.recyclerViewSelect;
      RecyclerView recyclerViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelect == null) {
        break missingId;
      }

      return new DilaogSelectQuestionBinding((CardView) rootView, headerTitle, itemLayout,
          recyclerViewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
