/*
 * Drives the video preview screen from a VideoPreviewViewModel: executeBindings shows the progress
 * bar according to the model's observable flag and attaches one click listener to each of two
 * image buttons. Setting the model, invalidating, or a change reported by the observed flag sets
 * the dirty flag and leads to a rebind. Clicks arrive in _internalCallbackOnClick with the id
 * given to each listener and are forwarded to the model's view.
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
 * Binds the video preview: progress until the video plays, back and share.
 */
public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding implements com.teldator.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills; slots 0 to 3 are the views found
        // by their tags and 4 and 5 hold these two, so the count of 6 below must cover the highest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.cutContainer, 5);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set so the first pass runs; 0 means nothing is waiting.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.teldator.common.ui.view.customviews.ShadowLayout) bindings[5]
            , (android.widget.VideoView) bindings[4]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // The number given to each listener is what _internalCallbackOnClick switches on: 1 for
        // the back button, 2 for share.
        mCallback1 = new com.teldator.common.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.teldator.common.generated.callback.OnClickListener(this, 2);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so the views are filled
        // even if setViewModel is never called.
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
            setViewModel((com.teldator.common.ui.viewmodels.video_preview.VideoPreviewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.video_preview.VideoPreviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // The rebind is only scheduled, so views update on a later frame unless
        // executePendingBindings is called.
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
            // Reading and clearing the flag under the lock means a change made during the rest of
            // this pass sets it again and is rebound next time instead of being lost.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        com.teldator.common.ui.viewmodels.video_preview.VideoPreviewViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean observable0 = viewModel != null ? viewModel.isProgressBarVisible() : null;
        // Registers a listener on the flag in local slot 1, replacing any listener on a previous
        // model's flag; with a null model the registration is dropped.
        updateRegistration(1, observable0);
        // A null model or flag counts as false here.
        this.mboundView1.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(observable0 != null && observable0.get()));
        this.mboundView2.setOnClickListener(mCallback1);
        this.mboundView3.setOnClickListener(mCallback2);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.teldator.common.ui.viewmodels.video_preview.VideoPreviewViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        switch (sourceId) {
            case 1:
                if (viewModel.getView() != null) viewModel.getView().onBackPressed();
                break;
            case 2:
                // Share sends the model's uri with a video MIME wildcard; when the model has no
                // view, either click does nothing.
                if (viewModel.getView() != null) viewModel.getView().shareContent(viewModel.getUri(), "video/*");
                break;
        }
    }
}
