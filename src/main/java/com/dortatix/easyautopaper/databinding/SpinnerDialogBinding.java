package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatix.easyautopaper.R;

/**
 * A view binding is a simple class that links your code with your layout files and their views
 * @link #getRoot() is used to get access to the root view.
 */
public final class SpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinner;

  private SpinnerDialogBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same attach pattern as the other bindings: the parent supplies layout params, and the view is
   * added only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs only the spinner child. The root must be a LinearLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static SpinnerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new SpinnerDialogBinding((LinearLayout) rootView, spinner);
    }
    // Only reached after a break, so id holds R.id.spinner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
