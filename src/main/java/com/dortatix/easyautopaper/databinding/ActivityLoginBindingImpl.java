/*
 * Builds the concrete login binding. mapBindings walks the inflated tree once and places each view
 * whose id appears in sViewsWithIds into a nine-slot array, and the constructor passes those slots
 * to the base class. Because there are no variables, the dirty flag only tracks whether a rebind
 * is pending. invalidateAll raises the flag, executeBindings clears it and hasPendingBindings
 * reads it, each under the object's lock.
 */
package com.dortatix.easyautopaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.R;

/**
 * Generated binding for activity_login with no bound variables. View ids map to array slots 1
 * through 8; slot 0 is the ScrollView root.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because there are no included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; a view whose id is absent from this table
        // is not captured in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailEditText, 1);
        sViewsWithIds.put(R.id.passwordEditText, 2);
        sViewsWithIds.put(R.id.forgetPasswordText, 3);
        sViewsWithIds.put(R.id.logInButton, 4);
        sViewsWithIds.put(R.id.signInG, 5);
        sViewsWithIds.put(R.id.signInFb, 6);
        sViewsWithIds.put(R.id.signUpText, 7);
        sViewsWithIds.put(R.id.privacyPolicy, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class in the layout. For example, R.id.logInButton maps to 4,
     * so bindings[4] is cast to AppCompatButton and passed as the third view argument,
     * logInButton.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings read, which frees the root's tag for setRootTag
        // to store this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending bind, so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough, because only the presence of pending work is
                // tracked.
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
        // Returns true for any variable id and ignores the value; nothing is stored.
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
            // Resetting to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
