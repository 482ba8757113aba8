/*
 * Holds typed references to the views of the select_question_list_item layout. Its root is a
 * LinearLayout with question text, image and web views, plus five numbered sets of option text,
 * image and web views. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up every required child by
 * id and builds the instance only when all are found; otherwise it throws, naming the first
 * missing id. A built instance only exposes those views through final fields.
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

/**
 * A view binding is a simple class that links your code with your layout files and their views
 * @link #getRoot() is used to get access to the root view.
 */
public final class SelectQuestionListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; itemLayout holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView change;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The option, optionImg and webView fields come as separate numbered fields rather than arrays,
   * so code that handles every option has to name each one.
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
  public final TextView questionCategory;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final TextView questionNo;

  @NonNull
  public final LinearLayout selectLayout;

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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private SelectQuestionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView change,
      @NonNull LinearLayout itemLayout, @NonNull TextView option1, @NonNull TextView option2,
      @NonNull TextView option3, @NonNull TextView option4, @NonNull TextView option5,
      @NonNull LinearLayout option5Layout, @NonNull ImageView optionImg1,
      @NonNull ImageView optionImg2, @NonNull ImageView optionImg3, @NonNull ImageView optionImg4,
      @NonNull ImageView optionImg5, @NonNull LinearLayout optionLayout,
      @NonNull TextView question, @NonNull TextView questionCategory,
      @NonNull ImageView questionImg, @NonNull TextView questionNo,
      @NonNull LinearLayout selectLayout, @NonNull AdvancedWebView webView1,
      @NonNull AdvancedWebView webView2, @NonNull AdvancedWebView webView3,
      @NonNull AdvancedWebView webView4, @NonNull AdvancedWebView webView5,
      @NonNull AdvancedWebView webViewQ) {
    this.rootView = rootView;
    this.change = change;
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
    this.questionCategory = questionCategory;
    this.questionImg = questionImg;
    this.questionNo = questionNo;
    this.selectLayout = selectLayout;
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
    // Returns the LinearLayout type instead of the plain View that ViewBinding declares, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static SelectQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the inflater returns the layout's own root rather than
    // parent, which is the tree bind must search; parent is still used for layout params.
    View root = inflater.inflate(R.layout.select_question_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectQuestionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. The
    // checks run in a fixed order: if both option1 and webView3 were missing, the message would
    // name option1.
    missingId: {
      id = R.id.change;
      // findChildViewById searches the root's descendants, not the root itself, which is why
      // itemLayout below is taken from the root by a cast instead of a lookup.
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException before any
      // later lookup runs.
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

      id = R.id.questionCategory;
      TextView questionCategory = ViewBindings.findChildViewById(rootView, id);
      if (questionCategory == null) {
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

      id = R.id.selectLayout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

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

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // field, so rootView and itemLayout are the same object.
      return new SelectQuestionListItemBinding((LinearLayout) rootView, change, itemLayout,
          option1, option2, option3, option4, option5, option5Layout, optionImg1, optionImg2,
          optionImg3, optionImg4, optionImg5, optionLayout, question, questionCategory, questionImg,
          questionNo, selectLayout, webView1, webView2, webView3, webView4, webView5, webViewQ);
    }
    // Turns the numeric id into its package-qualified resource name, so the message points at the
    // entry in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
