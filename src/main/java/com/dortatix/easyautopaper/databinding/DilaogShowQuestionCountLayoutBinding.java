/*
 * Gives typed access to the views of dilaog_show_question_count_layout: a CardView with a header
 * TextView, a LinearLayout heading row and a RecyclerView. inflate builds the tree and hands its
 * root to bind. bind looks up the three required children in order and throws, naming the first
 * one it cannot find.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatix.easyautopaper.R;

public final class DilaogShowQuestionCountLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout headingTitle;

  /**
   * Points at the root CardView itself rather than a child, so it and getRoot return the same
   * view.
   */
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private DilaogShowQuestionCountLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView headerTitle, @NonNull LinearLayout headingTitle,
      @NonNull CardView itemLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headingTitle = headingTitle;
    this.itemLayout = itemLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DilaogShowQuestionCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilaogShowQuestionCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent supply layout params without a
    // second attach; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dilaog_show_question_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilaogShowQuestionCountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // with headingTitle absent, the message names headingTitle and recyclerView is never searched.
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headingTitle;
      LinearLayout headingTitle = ViewBindings.findChildViewById(rootView, id);
      if (headingTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here rather than a missing-view error.
      CardView itemLayout = (CardView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DilaogShowQuestionCountLayoutBinding((CardView) rootView, headerTitle,
          headingTitle, itemLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
