package com.dortatix.easyautopaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Generated binding for activity_profile with no bound variables. View ids map to array slots 1
 * through 20; slot 0 is the LinearLayout root.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow table order, not field names; each must match the index read for its
        // view in the constructor below.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.profileImageLayout, 2);
        sViewsWithIds.put(R.id.profileImage, 3);
        sViewsWithIds.put(R.id.nameEditText, 4);
        sViewsWithIds.put(R.id.nameEditIcon, 5);
        sViewsWithIds.put(R.id.nameSaveIcon, 6);
        sViewsWithIds.put(R.id.uNameEditText, 7);
        sViewsWithIds.put(R.id.uNameEditIcon, 8);
        sViewsWithIds.put(R.id.uNameSaveIcon, 9);
        sViewsWithIds.put(R.id.mobEditText, 10);
        sViewsWithIds.put(R.id.mobEditIcon, 11);
        sViewsWithIds.put(R.id.mobSaveIcon, 12);
        sViewsWithIds.put(R.id.emailEditText, 13);
        sViewsWithIds.put(R.id.passwordEditText, 14);
        sViewsWithIds.put(R.id.passwordEditIcon, 15);
        sViewsWithIds.put(R.id.recyclerViewInstitute, 16);
        sViewsWithIds.put(R.id.instituteEditLayout, 17);
        sViewsWithIds.put(R.id.instituteEditText, 18);
        sViewsWithIds.put(R.id.changeTheme, 19);
        sViewsWithIds.put(R.id.logOutButton, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root in slot 0 plus the 20 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds 21 entries: index 0 is the root and 1 to 20 the ids, e.g. bindings[13] is
     * emailEditText.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        // Slot 0 is the root, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough: no variables or observables are tracked.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending state; there are no expressions to evaluate.
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
