/*
 * Binds the contact screen from its view model. The floating button's tint comes from an
 * observable colour resource, the progress bar's visibility comes from an observable flag, and
 * button clicks go to sendButtonClick. A single dirty flag, set by invalidateAll, setViewModel or
 * any all-properties change, makes executeBindings read both observables again and register them
 * again under local ids 2 and 3, so later changes trigger another rebind. The included
 * contact_content binding gets the same model, lifecycle owner and invalidation, and its pending
 * work runs after this layout's.
 */
package com.teldator.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;
import com.teldator.common.R;

/**
 * Binds the contact form: the send button's colour and click, and the progress while sending.
 */
public class ActivityContactBindingImpl extends ActivityContactBinding implements com.teldator.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root is 0, the button 1, the progress bar 2, the included
        // contact_content 3 and the toolbar 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"contact_content"}, new int[]{3}, new int[]{R.layout.contact_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * One listener with source id 1; it is set on the button at each rebind and routed to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ActivityContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, and executeBindings observes through ids 2 and 3.
        super(bindingComponent, root, 4
            , (com.teldator.common.databinding.ContactContentBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]);
        setContainedBinding(this.contactContent);
        this.coordinator.setTag(null);
        this.mboundView1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        mCallback1 = new com.teldator.common.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Also invalidates the include so both rebind together.
        contactContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return contactContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.contact.ContactViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.contact.ContactViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any change of what the layout reads rebinds the whole layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableInt and ObservableBoolean changes notify with BR._all, so they mark the layout
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When nothing is dirty, only the include's pending work runs.
        if (dirtyFlags == 0) {
            executeBindingsOn(contactContent);
            return;
        }
        com.teldator.common.ui.viewmodels.contact.ContactViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt observable0 = viewModel != null ? viewModel.getFabColor() : null;
        // Swaps the watched observable for the model's current one, so a replaced observable no
        // longer triggers rebinds.
        updateRegistration(2, observable0);
        androidx.databinding.ObservableBoolean observable1 = viewModel != null ? viewModel.isProgressBarVisible() : null;
        updateRegistration(3, observable1);
        // The value is a colour resource id, resolved against the root's context into a tint list;
        // with no model, the tint is left as it was.
        if (observable0 != null) this.mboundView1.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(getRoot().getContext(), observable0.get()));
        // With no model or a false flag, the converter gets false.
        this.mboundView2.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(observable1 != null && observable1.get()));
        this.contactContent.setViewModel(viewModel);
        this.mboundView1.setOnClickListener(mCallback1);
        executeBindingsOn(contactContent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.teldator.common.ui.viewmodels.contact.ContactViewModel viewModel = mViewModel;
        // Clicks before a model is set do nothing.
        if (viewModel == null) return;
        switch (sourceId) {
            // Source id 1 is the send button's listener.
            case 1:
                viewModel.sendButtonClick();
                break;
        }
    }
}
