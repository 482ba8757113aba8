/*
 * Gives the PDF viewer screen typed access to its back area and to its PDFView from the pdfviewer
 * library, and provides the inflate and bind entry points for activity_pdf_viewr. The overloads
 * without a component pass DataBindingUtil's default component to the ones that take a component.
 * Those overloads then load or attach the layout by its resource id.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Data-binding base for activity_pdf_viewr (PdfViewerActivity): the back area of the header and the
 * PDFView that shows the downloaded paper. It has no variables.
 */
public abstract class ActivityPdfViewrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButtonLayout;

  /**
   * Typed as the library's PDFView, so its loading calls need no cast; the binding itself loads
   * nothing into the view.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * Takes only two views, and a subclass must pass them in this order: backButtonLayout, then
   * pdfView.
   */
  protected ActivityPdfViewrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButtonLayout, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonLayout = backButtonLayout;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityPdfViewrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewrBinding>inflateInternal(inflater, R.layout.activity_pdf_viewr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent and attachToRoot false, so the caller must add
    // the returned root itself.
    return ViewDataBinding.<ActivityPdfViewrBinding>inflateInternal(inflater, R.layout.activity_pdf_viewr, null, false, component);
  }

  public static ActivityPdfViewrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewrBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_pdf_viewr.
    return (ActivityPdfViewrBinding)bind(component, view, R.layout.activity_pdf_viewr);
  }
}
