/*
 * Fills one history row from a HistoryItemViewModel: executeBindings reads four observable string
 * fields and registers a listener on each, so a later set redraws the row, then loads the
 * thumbnail into the image view and writes campaign name, marker name and date into three text
 * views. The whole row gets one click listener that calls showMarker on the model current at tap
 * time. Setting a model, invalidating or a change in any registered field sets the dirty flag, and
 * executeBindings does its work only while that flag is non-zero.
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
 * Binds one history item: thumbnail, campaign, page and date; a tap shows the marker.
 */
public class ItemHistoryBindingImpl extends ItemHistoryBinding implements com.teldator.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views here carry ids, so mapBindings finds all five by their tags alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    private final View.OnClickListener mCallback1;
    /**
     * Starts with all bits set; since the flag is only ever reset to 0 or set to 1, any non-zero
     * value means a full pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, enough for registrations 1 to 4 below.
        super(bindingComponent, root, 5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Source id 1 is the only case _internalCallbackOnClick handles.
        mCallback1 = new com.teldator.common.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.history.HistoryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.history.HistoryItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Any change of what the layout reads rebinds the whole layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        synchronized(this) {
            // Clearing under the lock lets a field that changes during this pass mark the row
            // dirty again instead of being lost.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        com.teldator.common.ui.viewmodels.history.HistoryItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> observable0 = viewModel != null ? viewModel.getThumb() : null;
        // Each registration replaces the listener on the previous model's field, so a reused
        // binding stops reacting to the old entry; with a null model every slot is unregistered.
        updateRegistration(1, observable0);
        androidx.databinding.ObservableField<String> observable1 = viewModel != null ? viewModel.getCampaignName() : null;
        updateRegistration(2, observable1);
        androidx.databinding.ObservableField<String> observable2 = viewModel != null ? viewModel.getMarkerName() : null;
        updateRegistration(3, observable2);
        androidx.databinding.ObservableField<String> observable3 = viewModel != null ? viewModel.getDate() : null;
        updateRegistration(4, observable3);
        // A null model or unset field passes null to loadImage, and that function's handling of
        // null decides what the thumbnail shows.
        com.teldator.common.utils.databinding.ImageViewBindingAdaptersKt.loadImage(this.mboundView1, observable0 != null ? observable0.get() : null);
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so rebinding
        // the same entry does not relayout the text views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, observable1 != null ? observable1.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, observable2 != null ? observable2.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, observable3 != null ? observable3.get() : null);
        // The listener is reattached on every pass but holds no model; the click reads mViewModel
        // when it happens.
        this.mboundView0.setOnClickListener(mCallback1);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.teldator.common.ui.viewmodels.history.HistoryItemViewModel viewModel = mViewModel;
        // A tap before a model is bound does nothing.
        if (viewModel == null) return;
        switch (sourceId) {
            case 1:
                viewModel.showMarker();
                break;
        }
    }
}
