/*
 * Keeps the notifications screen in step with a NotificationsViewModel. Each observable the view
 * model exposes is registered under a numbered slot. A change to one ORs its bit into mDirtyFlags
 * and requests a rebind. executeBindings then reads only the values whose bits are set and pushes
 * them into the swipe-to-refresh layout, the paged RecyclerView, and the no-content text and
 * button. setViewModel and invalidateAll start that cycle, and onFieldChange routes observer
 * callbacks to the per-field handlers. No-content button clicks and pull-to-refresh gestures reach
 * the view model through a click callback and a reused refresh listener.
 */
package com.teldator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;
import com.teldator.common.ui.view.elements.RecyclerViewEndlessOnScrollListener;
import com.teldator.common.ui.viewmodels.notifications.NotificationItemViewModel;
import com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel;
import com.teldator.common.utils.databinding.CommonAdaptersKt;
import com.teldator.common.utils.databinding.abs.RecyclerBindingHelper;

/**
 * Implements the callback listener so that the shared OnClickListener created in the constructor
 * can forward no-content button clicks here, tagged with a source id.
 */
public class ContentNotificationsBindingImpl extends ContentNotificationsBinding implements com.teldator.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings locates every view through its binding tag with no
        // included layouts or extra id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Swipe container. executeBindings sets its enabled state, refreshing state, refresh listener
     * and colour scheme.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    /**
     * Holds the no-content text and button. Its visibility follows noContentTextVisibility and its
     * layout-change animation follows noContentButtonAnimateLayoutChanges.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows noContentText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The no-content button. It shows noContentButtonText, its own visibility follows
     * noContentButtonVisibility, and clicks go through mCallback24.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private OnRefreshListenerImpl mRefreshListener;
    // callbacks:
    private final android.view.View.OnClickListener mCallback24;
    /**
     * One bit per observed value, as listed in the flag mapping at the end of the class, plus
     * derived bits 0x800 and 0x1000. Every read and write happens under synchronized(this). The -1
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ContentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 6 tagged views into an array indexed 0 to 5, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable slots, 0 to 9, used by updateRegistration and
        // onFieldChange. Array index 2 is the RecyclerView handed to the base class.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been found and stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.teldator.common.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Its 0x400 bit also runs the one-time setup of the colour
        // scheme and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings contains
                // 0x400, so this single bit makes every block run, including the setup block
                // guarded by 0x400 alone.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, telling the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel ViewModel) {
        // Slot 6 observes the view model object itself, so a whole-object change notification
        // reaches onChangeViewModel. Registering a new object replaces the listener on the
        // previous one.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every mask of executeBindings except the 0x400-only setup block.
            // Replacing the view model therefore rereads and rebinds every value it exposes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration for that observable, so
        // each case casts to the type registered in that slot. An unknown slot returns false, and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoContentButtonAnimateLayoutChanges((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressForLoadingPageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNoContentButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNoContentTextVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNoContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.teldator.common.ui.viewmodels.notifications.NotificationItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelNoContentButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoContentButtonAnimateLayoutChanges(androidx.databinding.ObservableBoolean ViewModelNoContentButtonAnimateLayoutChanges, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other fieldId returns
        // false, which tells the base class no rebind is needed. The handlers below follow the
        // same pattern, each ORing its own bit from the flag mapping.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressForLoadingPageVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressForLoadingPageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoContentButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelNoContentButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoContentTextVisibility(androidx.databinding.ObservableBoolean ViewModelNoContentTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelNoContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel ViewModel, int fieldId) {
        // A notification for one named property of the view model is ignored. Each field the
        // layout reads has its own slot and handler, so only BR._all triggers a full reread here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.teldator.common.ui.viewmodels.notifications.NotificationItemViewModel> ViewModelItems, int fieldId) {
        // Bit 0x80 makes the 0x4c0 block rerun, passing the list object again to
        // setPaginationItems.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoContentButtonVisibility(androidx.databinding.ObservableBoolean ViewModelNoContentButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives while binding then sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below works with the same view model.
        NotificationsViewModel viewModel = mViewModel;
        // Defaults apply when the view model or an observable is null. With no view model, every
        // flag binds as false and every text, helper and listener as null.
        boolean viewModelNoContentButtonAnimateLayoutChangesGet = false;
        boolean viewModelIsProgressForLoadingPageVisibleGet = false;
        boolean viewModelIsProgressBarVisibleGetBoolean$ = false;
        boolean viewModelIsProgressForLoadingPageVisibleGetBoolean$ = false;
        boolean viewModelSwipeRefreshEnabled = false;
        boolean viewModelNoContentTextVisibilityGet = false;
        boolean viewModelIsRefreshingGet = false;
        boolean viewModelNoContentButtonVisibilityGet = false;
        String viewModelNoContentButtonTextGet = null;
        String viewModelNoContentTextGet = null;
        RecyclerViewEndlessOnScrollListener viewModelScrollListener = null;
        RecyclerBindingHelper viewModelBindingHelper = null;
        OnRefreshListenerImpl viewModelRefreshItems = null;
        ObservableBoolean viewModelNoContentButtonAnimateLayoutChanges = null;
        ObservableBoolean viewModelIsProgressForLoadingPageVisible = null;
        ObservableField<String> viewModelNoContentButtonText = null;
        ObservableBoolean viewModelIsProgressBarVisible = null;
        ObservableBoolean viewModelNoContentTextVisibility = null;
        ObservableField<String> viewModelNoContentText = null;
        ObservableArrayList<NotificationItemViewModel> viewModelItems = null;
        ObservableBoolean viewModelIsRefreshing = null;
        ObservableBoolean viewModelNoContentButtonVisibility = null;

        // 0x7ff covers flags 0 to 10. Bits 0x800 and 0x1000 are derived further down from
        // isProgressBarVisible, so they are not part of this test.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each block tests its own bit plus 0x40 (view model replaced) and 0x400 (full
            // invalidate). For example, 0x441 is 0x1 for noContentButtonAnimateLayoutChanges, OR
            // 0x40, OR 0x400.
            if ((dirtyFlags & 0x441L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noContentButtonAnimateLayoutChanges
                    viewModelNoContentButtonAnimateLayoutChanges = viewModel.getNoContentButtonAnimateLayoutChanges();
                }
                // Registers slot 0 even when the observable is null, so a listener left on a
                // previous view model's field does not keep driving this binding.
                updateRegistration(0, viewModelNoContentButtonAnimateLayoutChanges);
                if (viewModelNoContentButtonAnimateLayoutChanges != null) {
                    viewModelNoContentButtonAnimateLayoutChangesGet = viewModelNoContentButtonAnimateLayoutChanges.get();
                }
            }
            if ((dirtyFlags & 0x442L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isProgressForLoadingPageVisible
                    viewModelIsProgressForLoadingPageVisible = viewModel.isProgressForLoadingPageVisible();
                }
                updateRegistration(1, viewModelIsProgressForLoadingPageVisible);
                if (viewModelIsProgressForLoadingPageVisible != null) {
                    viewModelIsProgressForLoadingPageVisibleGet = viewModelIsProgressForLoadingPageVisible.get();
                }
            }
            // The scroll listener, binding helper and refresh method are plain values, not
            // observables. They are reread only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x440L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scrollListener
                    viewModelScrollListener = viewModel.getScrollListener();
                    // read viewModel.bindingHelper
                    viewModelBindingHelper = viewModel.getBindingHelper();
                    // read viewModel::refreshItems
                    mRefreshListener = (mRefreshListener == null) ? new OnRefreshListenerImpl() : mRefreshListener;
                    // The listener object is created once and reused, pointed at the current view
                    // model on each pass.
                    viewModelRefreshItems = mRefreshListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x444L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noContentButtonText
                    viewModelNoContentButtonText = viewModel.getNoContentButtonText();
                }
                updateRegistration(2, viewModelNoContentButtonText);
                if (viewModelNoContentButtonText != null) {
                    viewModelNoContentButtonTextGet = viewModelNoContentButtonText.get();
                }
            }
            // 0x44a also contains 0x2 for isProgressForLoadingPageVisible, because the
            // swipe-enabled result below depends on both progress flags.
            if ((dirtyFlags & 0x44aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isProgressBarVisible
                    viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                }
                updateRegistration(3, viewModelIsProgressBarVisible);

                // read !viewModel.isProgressBarVisible.get()
                viewModelIsProgressBarVisibleGetBoolean$ = !(viewModelIsProgressBarVisible != null ? viewModelIsProgressBarVisible.get() : false);
                // Records which branch of the enabled expression is needed. 0x1000 means the bar
                // is hidden and the loading-page flag must be read; 0x800 means the bar is shown
                // and the result is already false.
                if((dirtyFlags & 0x44aL) != 0) {
                    if(viewModelIsProgressBarVisibleGetBoolean$) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x450L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noContentTextVisibility
                    viewModelNoContentTextVisibility = viewModel.getNoContentTextVisibility();
                }
                updateRegistration(4, viewModelNoContentTextVisibility);
                if (viewModelNoContentTextVisibility != null) {
                    viewModelNoContentTextVisibilityGet = viewModelNoContentTextVisibility.get();
                }
            }
            if ((dirtyFlags & 0x460L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noContentText
                    viewModelNoContentText = viewModel.getNoContentText();
                }
                updateRegistration(5, viewModelNoContentText);
                if (viewModelNoContentText != null) {
                    viewModelNoContentTextGet = viewModelNoContentText.get();
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(7, viewModelItems);
            }
            if ((dirtyFlags & 0x540L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateRegistration(8, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noContentButtonVisibility
                    viewModelNoContentButtonVisibility = viewModel.getNoContentButtonVisibility();
                }
                updateRegistration(9, viewModelNoContentButtonVisibility);
                if (viewModelNoContentButtonVisibility != null) {
                    viewModelNoContentButtonVisibilityGet = viewModelNoContentButtonVisibility.get();
                }
            }
        }
        // the loading page flag only matters while the progress bar is hidden
        if ((dirtyFlags & 0x1000L) != 0) {
            // If only isProgressBarVisible changed (bit 0x8), the 0x442 block was skipped. This
            // read is what gives the loading-page flag its current value; when that block did run,
            // it simply repeats the same read.
            if (viewModel != null) {
                // read viewModel.isProgressForLoadingPageVisible
                viewModelIsProgressForLoadingPageVisible = viewModel.isProgressForLoadingPageVisible();
            }
            updateRegistration(1, viewModelIsProgressForLoadingPageVisible);
            if (viewModelIsProgressForLoadingPageVisible != null) {
                viewModelIsProgressForLoadingPageVisibleGet = viewModelIsProgressForLoadingPageVisible.get();
            }

            // read !viewModel.isProgressForLoadingPageVisible.get()
            viewModelIsProgressForLoadingPageVisibleGetBoolean$ = !viewModelIsProgressForLoadingPageVisibleGet;
        }
        if ((dirtyFlags & 0x44aL) != 0) {
            // Worked cases: bar hidden and loading page hidden gives true; bar hidden and loading
            // page shown gives false; bar shown gives false without consulting the loading-page
            // flag. Pull-to-refresh is enabled only when neither indicator is visible.
            viewModelSwipeRefreshEnabled = viewModelIsProgressBarVisibleGetBoolean$ ? viewModelIsProgressForLoadingPageVisibleGetBoolean$ : false;
        }

        if ((dirtyFlags & 0x44aL) != 0) {
            this.mboundView1.setEnabled(viewModelSwipeRefreshEnabled);
        }
        // Runs only on a full invalidate, so the colour scheme and the click listener are set once
        // rather than on every view model change.
        if ((dirtyFlags & 0x400L) != 0) {
            com.teldator.common.utils.databinding.SupportLibAdaptersKt.setColorSchemeResources(this.mboundView1, true);
            this.mboundView5.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // The listener is null when there is no view model, so a pull then reaches no handler.
            this.mboundView1.setOnRefreshListener(viewModelRefreshItems);
            // Receives the view model's binding helper, or null when no view model is set.
            com.teldator.common.utils.databinding.RecyclerViewBindingAdaptersKt.setupPagedRecyclerView(this.recyclerView, viewModelBindingHelper);
            this.recyclerView.setOnScrollListener(viewModelScrollListener);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // The binding is one-way. Nothing in this class writes the refreshing state back to
            // the view model.
            this.mboundView1.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.ViewGroupBindingAdapter.setAnimateLayoutChanges(this.mboundView3, viewModelNoContentButtonAnimateLayoutChangesGet);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            // Hides or shows the whole container, text and button together. The button's own
            // visibility is applied separately below.
            this.mboundView3.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelNoContentTextVisibilityGet));
        }
        if ((dirtyFlags & 0x460L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNoContentTextGet);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNoContentButtonTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.mboundView5.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelNoContentButtonVisibilityGet));
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // Passes the observable list itself, registered in slot 7, rather than a snapshot of
            // its contents.
            com.teldator.common.utils.databinding.RecyclerViewBindingAdaptersKt.setPaginationItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            // Uses whichever read of the loading-page flag ran in this pass. A view model swap or
            // full invalidate sets 0x442, so the value is fresh then too.
            com.teldator.common.utils.databinding.RecyclerViewBindingAdaptersKt.setPageLoadingProgressVisibility(this.recyclerView, viewModelIsProgressForLoadingPageVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click before any view model is set does nothing. sourceId is not checked because
        // mCallback24, with id 1, is the only callback routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onNoContentButtonClick();
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel value;
        public OnRefreshListenerImpl setValue(com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel value) {
            this.value = value;
            // Returns null for a null view model so the caller installs no listener. Otherwise the
            // same instance is returned and reused.
            return (value == null) ? null : this;
        }
        @Override
        public void onRefresh() {
            // Depends on value being non-null. The binding installs this listener only after
            // setValue received a non-null view model.
            this.value.refreshItems();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.noContentButtonAnimateLayoutChanges
        flag 1 (0x2L): viewModel.isProgressForLoadingPageVisible
        flag 2 (0x4L): viewModel.noContentButtonText
        flag 3 (0x8L): viewModel.isProgressBarVisible
        flag 4 (0x10L): viewModel.noContentTextVisibility
        flag 5 (0x20L): viewModel.noContentText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): viewModel.isRefreshing
        flag 9 (0x200L): viewModel.noContentButtonVisibility
        flag 10 (0x400L): null
        flag 11 (0x800L): !viewModel.isProgressBarVisible.get() is false
        flag 12 (0x1000L): !viewModel.isProgressBarVisible.get() is true
    flag mapping end*/
}
