/*
 * Binds the views of the paper_question_list_item layout to typed fields, so callers reach them
 * without repeated lookups. A binding is created only through bind, and inflate calls bind after
 * inflating the layout. bind looks up each required child by ID, throws at the first one that is
 * absent, and otherwise passes every view it found to the private constructor. The object keeps
 * those references for its lifetime and returns the LinearLayout root through getRoot.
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

import im.delight.android.webview.AdvancedWebView;

public final class PaperQuestionListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object as itemLayout, because bind fills both by
   * casting rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Each of option1 to option5 has a matching optionImg and AdvancedWebView field (optionImg1 and
   * webView1 go with option1, and so on), and the question has question, questionImg and webViewQ
   * in the same pattern.
   */
  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final TextView option5;

  /**
   * Only the fifth option has its own LinearLayout container field; options 1 to 4 have none.
   */
  @NonNull
  public final LinearLayout option5Layout;

  @NonNull
  public final ImageView optionImg1;

  @NonNull
  public final ImageView optionImg2;

  @NonNull
  public final ImageView optionImg3;

  @NonNull
  public final ImageView optionImg4;

  @NonNull
  public final ImageView optionImg5;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final TextView questionNo;

  @NonNull
  public final AdvancedWebView webView1;

  @NonNull
  public final AdvancedWebView webView2;

  @NonNull
  public final AdvancedWebView webView3;

  @NonNull
  public final AdvancedWebView webView4;

  @NonNull
  public final AdvancedWebView webView5;

  @NonNull
  public final AdvancedWebView webViewQ;

  /**
   * Private, so instances come only from bind; it only stores views that bind has already checked
   * to be non-null.
   */
  private PaperQuestionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView change,
      @NonNull LinearLayout changeLayout, @NonNull LinearLayout itemLayout,
      @NonNull TextView option1, @NonNull TextView option2, @NonNull TextView option3,
      @NonNull TextView option4, @NonNull TextView option5, @NonNull LinearLayout option5Layout,
      @NonNull ImageView optionImg1, @NonNull ImageView optionImg2, @NonNull ImageView optionImg3,
      @NonNull ImageView optionImg4, @NonNull ImageView optionImg5,
      @NonNull LinearLayout optionLayout, @NonNull TextView question,
      @NonNull ImageView questionImg, @NonNull TextView questionNo, @NonNull AdvancedWebView webView1,
      @NonNull AdvancedWebView webView2, @NonNull AdvancedWebView webView3,
      @NonNull AdvancedWebView webView4, @NonNull AdvancedWebView webView5,
      @NonNull AdvancedWebView webViewQ) {
    this.rootView = rootView;
    this.change = change;
    this.changeLayout = changeLayout;
    this.itemLayout = itemLayout;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option5Layout = option5Layout;
    this.optionImg1 = optionImg1;
    this.optionImg2 = optionImg2;
    this.optionImg3 = optionImg3;
    this.optionImg4 = optionImg4;
    this.optionImg5 = optionImg5;
    this.optionLayout = optionLayout;
    this.question = question;
    this.questionImg = questionImg;
    this.questionNo = questionNo;
    this.webView1 = webView1;
    this.webView2 = webView2;
    this.webView3 = webView3;
    this.webView4 = webView4;
    this.webView5 = webView5;
    this.webViewQ = webViewQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container; the caller must add it to a hierarchy.
   */
  @NonNull
  public static PaperQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to LayoutInflater only so the root gets layout params suited to it;
   * attaching happens separately through addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static PaperQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent, and
    // bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.paper_question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, and throws ClassCastException if
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static PaperQuestionListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // The labeled block is the single failure exit: a missing view breaks straight to the throw
    // below, and the remaining lookups are skipped.
    missingId: {
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.changeLayout;
      LinearLayout changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      // itemLayout is the root itself, so it is taken by cast instead of a child lookup and gets
      // no ID check.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      TextView option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option5;
      TextView option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option5Layout;
      LinearLayout option5Layout = ViewBindings.findChildViewById(rootView, id);
      if (option5Layout == null) {
        break missingId;
      }

      id = R.id.optionImg1;
      ImageView optionImg1 = ViewBindings.findChildViewById(rootView, id);
      if (optionImg1 == null) {
        break missingId;
      }

      id = R.id.optionImg2;
      ImageView optionImg2 = ViewBindings.findChildViewById(rootView, id);
      if (optionImg2 == null) {
        break missingId;
      }

      id = R.id.optionImg3;
      ImageView optionImg3 = ViewBindings.findChildViewById(rootView, id);
      if (optionImg3 == null) {
        break missingId;
      }

      id = R.id.optionImg4;
      ImageView optionImg4 = ViewBindings.findChildViewById(rootView, id);
      if (optionImg4 == null) {
        break missingId;
      }

      id = R.id.optionImg5;
      ImageView optionImg5 = ViewBindings.findChildViewById(rootView, id);
      if (optionImg5 == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionImg;
      ImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.questionNo;
      TextView questionNo = ViewBindings.findChildViewById(rootView, id);
      if (questionNo == null) {
        break missingId;
      }

      // The five option web views and the question web view are required like every other child,
      // so a layout that omits one fails the whole bind.
      id = R.id.webView1;
      AdvancedWebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      id = R.id.webView2;
      AdvancedWebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      id = R.id.webView3;
      AdvancedWebView webView3 = ViewBindings.findChildViewById(rootView, id);
      if (webView3 == null) {
        break missingId;
      }

      id = R.id.webView4;
      AdvancedWebView webView4 = ViewBindings.findChildViewById(rootView, id);
      if (webView4 == null) {
        break missingId;
      }

      id = R.id.webView5;
      AdvancedWebView webView5 = ViewBindings.findChildViewById(rootView, id);
      if (webView5 == null) {
        break missingId;
      }

      id = R.id.webViewQ;
      AdvancedWebView webViewQ = ViewBindings.findChildViewById(rootView, id);
      if (webViewQ == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field,
      // giving the same object as itemLayout.
      return new PaperQuestionListItemBinding((LinearLayout) rootView, change, changeLayout,
          itemLayout, option1, option2, option3, option4, option5, option5Layout, optionImg1,
          optionImg2, optionImg3, optionImg4, optionImg5, optionLayout, question, questionImg,
          questionNo, webView1, webView2, webView3, webView4, webView5, webViewQ);
    }
    // Example: if option3 is absent, the break leaves id equal to R.id.option3, getResourceName
    // returns a name of the form package:id/option3, and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
