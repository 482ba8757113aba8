/*
 * Exposes the dashboard layout's eight views as public final fields, which are set once by the
 * constructor from arguments the subclass supplies. The static methods are the entry points:
 * inflate creates the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * already exists. Both return the binding object produced for activity_dash_board.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Data-binding base for activity_dash_board. It holds eight view references and no variables. The
 * inflate and bind overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
public abstract class ActivityDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final CardView contactCard;

  @NonNull
  public final CardView createPaperCard;

  @NonNull
  public final CardView myPaperCard;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final CardView subscriptionCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView tutorialCard;

  @NonNull
  public final TextView userName;

  /**
   * The views are passed in alphabetical order of field name, not layout order. _localFieldCount
   * is the number of observed fields, which the subclass passes as 0.
   */
  protected ActivityDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView contactCard, CardView createPaperCard, CardView myPaperCard, CardView profileCard,
      CardView subscriptionCard, TextView titleText, CardView tutorialCard, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactCard = contactCard;
    this.createPaperCard = createPaperCard;
    this.myPaperCard = myPaperCard;
    this.profileCard = profileCard;
    this.subscriptionCard = subscriptionCard;
    this.titleText = titleText;
    this.tutorialCard = tutorialCard;
    this.userName = userName;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the inflated layout is added to root. The
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding object comes from the mapper chain that
    // androidx.databinding.DataBinderMapperImpl sets up, keyed by R.layout.activity_dash_board.
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's top-level layout parameters are not resolved against any
    // parent, and the view stays detached.
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, null, false, component);
  }

  public static ActivityDashBoardBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere from activity_dash_board, such as by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_dash_board.
    return (ActivityDashBoardBinding)bind(component, view, R.layout.activity_dash_board);
  }
}
