package com.dortatix.easyautopaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Generated binding for activity_pdf_viewr with no bound variables. View ids map to array slots 1
 * through 2; slot 0 is the LinearLayout root.
 */
public class ActivityPdfViewrBindingImpl extends ActivityPdfViewrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are the bindings[] indexes used by the private constructor. Both must
        // change together.
        sViewsWithIds.put(R.id.backButtonLayout, 1);
        sViewsWithIds.put(R.id.pdfView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPdfViewrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in slot 0 plus the 2 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts throw ClassCastException if the layout changes either view's type. Slot 2 must
     * stay a PDFView.
     */
    private ActivityPdfViewrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            );
        // Slot 0 must be a LinearLayout. Another root element fails this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough: no variables or observables are tracked.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever handled.
        switch (localFieldId) {
        }
        // False tells ViewDataBinding that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending state; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
