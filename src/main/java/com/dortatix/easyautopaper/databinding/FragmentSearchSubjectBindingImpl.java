/*
 * Binds the views of one fragment layout to typed fields. A static table assigns each view id a
 * slot, mapBindings fills a 13-slot array from the root view, and the constructor casts those
 * slots into the superclass fields before marking the binding dirty. No layout variables or
 * observed fields are handled, so a rebind only clears the dirty flag. mDirtyFlags, guarded by
 * this object's monitor, is the only state that invalidateAll, hasPendingBindings and
 * executeBindings share.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortatix.easyautopaper.R;

public class FragmentSearchSubjectBindingImpl extends FragmentSearchSubjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root view, so the twelve ids here take slots 1 to 12, all
        // below the array size 13 that the constructor passes to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.homeIcon, 2);
        sViewsWithIds.put(R.id.searchIcon, 3);
        sViewsWithIds.put(R.id.backButtonLayout, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.searchLayout, 6);
        sViewsWithIds.put(R.id.searchText, 7);
        sViewsWithIds.put(R.id.searchCancel, 8);
        sViewsWithIds.put(R.id.questionAvailableCard, 9);
        sViewsWithIds.put(R.id.questionAvailable, 10);
        sViewsWithIds.put(R.id.questionIcon, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // view passed is slot 5, backButton, then slot 4, backButtonLayout. If a view in the
        // layout has a different type from its cast, this throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                );
        // Slot 0 holds the layout's root element, cast to LinearLayout; the tag is cleared before
        // setRootTag attaches this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0; requestRebind then asks for that pass to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and any value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock; no view property is written during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
