/*
 * Binds the notifications screen to a NotificationsViewModel and to the included
 * content_notifications binding, using the same dirty-bit scheme: 0x1 the content binding, 0x2 the
 * view model, 0x4 the progress-bar flag and 0x8 everything. The included binding is kept in step
 * with this one. It gets the same view model, lifecycle owner and full invalidation, it counts
 * toward hasPendingBindings, and it is executed at the end of every executeBindings pass.
 */
package com.teldator.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;
import com.teldator.common.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The IncludedLayouts holds 5 slots, matching mapBindings; the include sits inside the
        // view at index 0, and its binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"content_notifications"}
                , new int[]{2}
                , new int[]{R.layout.content_notifications});
        sViewsWithIds = new SparseIntArray();
        // app_bar and toolbar take indexes 3 and 4 so the constructor's casts line up.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * The constructor's invalidateAll replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("UnsafeOptInUsageError")
    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked", "UnsafeOptInUsageError"})
    private ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 observable slots are 0 for the content binding, 1 for the view model and 2 for the
        // progress flag, matching onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.teldator.common.databinding.ContentNotificationsBinding) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // initialize components
        setContainedBinding(this.contentNotifications);
        this.coordinator.setTag(null);
        // resolve views
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Cascades the refresh so the included views are also rebound on the next pass.
        contentNotifications.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the included one has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentNotifications.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both bindings follow one lifecycle.
        contentNotifications.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentNotifications((com.teldator.common.databinding.ContentNotificationsBinding) object, fieldId);
            case 1:
                return onChangeViewModel((com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel) object, fieldId);
            case 2:
                return onChangeViewModelIsProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentNotifications(com.teldator.common.databinding.ContentNotificationsBinding ContentNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsProgressBarVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel viewModel = mViewModel;
        // viewModel.isProgressBarVisible()
        androidx.databinding.ObservableBoolean viewModelIsProgressBarVisible = null;
        // CommonAdaptersKt.convertBooleanToVisibility(viewModel.isProgressBarVisible.get())
        int viewModelIsProgressBarVisibleViewModelIsProgressBarVisibleGetViewModelIsProgressBarVisibleInt0 = 0;
        // viewModel.isProgressBarVisible.get()
        boolean viewModelIsProgressBarVisibleGet = false;

        // 0xe is 0x8 | 0x4 | 0x2; with no view model or flag, false is what gets converted to a
        // visibility.
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.isProgressBarVisible
                viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
            }
            // Passing null drops observation of a flag belonging to an earlier view model.
            updateRegistration(2, viewModelIsProgressBarVisible);


            if (viewModelIsProgressBarVisible != null) {
                // read viewModel.isProgressBarVisible.get()
                viewModelIsProgressBarVisibleGet = viewModelIsProgressBarVisible.get();
            }


            // read CommonAdaptersKt.convertBooleanToVisibility(viewModel.isProgressBarVisible.get())
            viewModelIsProgressBarVisibleViewModelIsProgressBarVisibleGetViewModelIsProgressBarVisibleInt0 = com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsProgressBarVisibleGet);
        }
        // 0xa is 0x8 | 0x2; the included binding is handed the view model only on a full refresh
        // or when the model is replaced.
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentNotifications.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(viewModelIsProgressBarVisibleViewModelIsProgressBarVisibleGetViewModelIsProgressBarVisibleInt0);
        }
        // Runs the included binding's pending work in this same pass, after this binding's own
        // views are set.
        executeBindingsOn(contentNotifications);
    }
}
