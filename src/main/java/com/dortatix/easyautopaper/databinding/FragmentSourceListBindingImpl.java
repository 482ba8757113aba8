/*
 * Connects the fourteen views of the source-list layout to the superclass fields. A static table
 * maps thirteen view ids to slots 1 to 13, mapBindings fills a 14-slot array from root, and the
 * constructor casts each slot before asking for a first rebind. Since there are no variables or
 * observed fields, executeBindings only clears mDirtyFlags. That flag, guarded by this object's
 * monitor, is the state that invalidateAll sets and hasPendingBindings reads.
 */
package com.dortatix.easyautopaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortatix.easyautopaper.R;

public class FragmentSourceListBindingImpl extends FragmentSourceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root, so ids take slots 1 to 13 and the array size handed to
        // mapBindings is 14; both must grow together if an id is added.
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
        sViewsWithIds.put(R.id.nextActivityButton, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSourceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSourceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the superclass constructor's parameters, e.g. slot 5 (backButton)
        // first and slot 13 (nextActivityButton) fourth; a type mismatch with the layout throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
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
        // Slot 0 is the layout's root element, cast to RelativeLayout; its tag is cleared before
        // setRootTag attaches this binding to root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true; requestRebind then schedules
                // executeBindings, which clears it.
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
        // Holds on to nothing and returns true for every id and value, null included.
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
            // The pass just zeroes the flag under the lock; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
