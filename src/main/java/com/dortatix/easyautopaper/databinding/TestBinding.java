/*
 * Binds the test layout, whose LinearLayout root holds a Button, an AppCompatImageView, a
 * RelativeLayout and an AppCompatButton, into final fields. Both inflate overloads inflate the
 * layout and call bind. bind looks up those four children in a fixed order and throws with the
 * resource name of the first one missing.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatix.easyautopaper.R;

/**
 * A view binding is a simple class that links your code with your layout files and their views
 * @link #getRoot() is used to get access to the root view.
 */
public final class TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, so the layout must define etPass as a Button or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button etPass;

  @NonNull
  public final AppCompatImageView hidePassword;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final AppCompatButton upgradeButton;

  private TestBinding(@NonNull LinearLayout rootView, @NonNull Button etPass,
      @NonNull AppCompatImageView hidePassword, @NonNull RelativeLayout rlPassword,
      @NonNull AppCompatButton upgradeButton) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.hidePassword = hidePassword;
    this.rlPassword = rlPassword;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the returned view as the layout root rather than parent; attaching happens
    // below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break reports the first missing view. If etPass and
    // upgradeButton were both absent, the message would name etPass.
    missingId: {
      id = R.id.etPass;
      Button etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.hidePassword;
      AppCompatImageView hidePassword = ViewBindings.findChildViewById(rootView, id);
      if (hidePassword == null) {
        break missingId;
      }

      id = R.id.rlPassword;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      AppCompatButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast fails if the layout root is not a
      // LinearLayout.
      return new TestBinding((LinearLayout) rootView, etPass, hidePassword, rlPassword,
          upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
