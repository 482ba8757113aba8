package com.dortatix.easyautopaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Generated binding for dilaog_contact with no bound variables. View ids map to array slots 1
 * through 5; slot 0 is the CardView root.
 */
public class DilaogContactBindingImpl extends DilaogContactBinding  {

    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids fill slots 1 to 5. Together with the root in slot 0, that makes the count of 6
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeDialog, 1);
        sViewsWithIds.put(R.id.phoneNumber, 2);
        sViewsWithIds.put(R.id.phoneCall, 3);
        sViewsWithIds.put(R.id.whatsAppCall, 4);
        sViewsWithIds.put(R.id.copy, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DilaogContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in slot 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * For example, copy sits in slot 5 but is the second view argument, right after closeDialog
     * from slot 1.
     */
    private DilaogContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Slot 0 is always the root. The cast requires the layout root to be a CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and schedules a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, although there are no variables.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
