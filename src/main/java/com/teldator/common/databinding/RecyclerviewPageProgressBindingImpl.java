/*
 * Concrete binding for the progress row layout, whose only bound view is its LinearLayout root.
 * The layout has no binding expressions, so executeBindings only clears the dirty flags. The
 * progress view model is stored for getProgressViewModel and setVariable but never read into a
 * view. One observable local field, slot 0, is mapped to that model, and a whole-object change
 * notice on it raises bit 0x1.
 */
package com.teldator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;

public class RecyclerviewPageProgressBindingImpl extends RecyclerviewPageProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra views or included layouts, so mapBindings only fills the single root slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerviewPageProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerviewPageProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field slot is reserved; onFieldChange routes slot 0 to the progress
        // view model handler.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2 and schedules a pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the progressViewModel id is accepted; other ids return false and leave the stored
        // model as it was.
        if (BR.progressViewModel == variableId) {
            setProgressViewModel((com.teldator.common.ui.viewmodels.recycler.ProgressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressViewModel(@Nullable com.teldator.common.ui.viewmodels.recycler.ProgressItemViewModel ProgressViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mProgressViewModel = ProgressViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only field slot; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressViewModel((com.teldator.common.ui.viewmodels.recycler.ProgressItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressViewModel(com.teldator.common.ui.viewmodels.recycler.ProgressItemViewModel ProgressViewModel, int fieldId) {
        // Only a change notice for the whole object marks the binding dirty; notices for single
        // properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the model, so a pass has nothing to update and only resets the
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressViewModel
        flag mapping end*/
}
