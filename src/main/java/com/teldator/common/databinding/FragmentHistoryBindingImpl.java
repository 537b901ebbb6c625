/*
 * Binds the history screen's views to a HistoryViewModel. The constructor maps eleven views from
 * the root. setViewModel and the observable callbacks record changes as bits in mDirtyFlags.
 * executeBindings reads those bits, re-reads only the affected view-model values, re-registers
 * observers on them, and pushes the results into the swipe-refresh layout, the empty-state views,
 * the progress bar and the recycler view. mDirtyFlags is shared state guarded by
 * synchronized(this); clicks on mboundView6 go through mCallback26 to _internalCallbackOnClick,
 * and pull-to-refresh goes through OnRefreshListenerImpl, both reaching the current mViewModel.
 */
package com.teldator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewGroupBindingAdapter;

import com.teldator.common.BR;
import com.teldator.common.R;
import com.teldator.common.utils.databinding.RecyclerViewBindingAdaptersKt;
import com.teldator.common.utils.databinding.SupportLibAdaptersKt;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements com.teldator.common.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings gets no include table, so the bottom navigation at slot 8 is instead
     * wrapped by BottomNavigationBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 8, 9 and 10 of the bindings array so mapBindings can place
        // those views by id; slots 0 to 7 are filled from the layout's binding tags, which the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigation, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.bottomNavigationShadow, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView2 is the swipe-refresh container; executeBindings drives its enabled state, its
     * refreshing spinner, its refresh listener and its colour scheme.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    /**
     * mboundView4 is the empty-state container, whose visibility follows noContentTextVisibility
     * and whose layout animation follows noContentButtonAnimateLayoutChanges.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView5 shows noContentText, while mboundView6 above shows noContentButtonText and
     * carries the click listener mCallback26.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView7 is shown or hidden from isProgressBarVisible alone, through flag 3.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // variables
    @Nullable
    private OnRefreshListenerImpl onRefreshListener;
    // listeners
    private final View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root into an 11-entry array, indices 0 to 10, before the private
     * constructor casts each slot to its view type.
     */
    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 as the local field count, matching the observer slots 0 to 9 used by
     * updateRegistration; slot 8 may be null, in which case no BottomNavigationBinding is created.
     */
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (bindings[8] != null) ? com.teldator.common.databinding.BottomNavigationBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.ImageView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Each mapped view has its tag cleared once it has been taken from the bindings array.
        this.coordinator.setTag(null);
        this.cutContainer.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback26 = new com.teldator.common.generated.callback.OnClickListener(this, 1);
        // mCallback26 is built before this call with source id 1; invalidateAll then sets the
        // full-invalidate bit so the first executeBindings applies every view, including the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, and every mask tested in executeBindings except 0x1000
                // contains it, so a full invalidate re-reads and reapplies everything; plain
                // assignment is enough because any pending bits are covered.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has been recorded and executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied here.
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.history.HistoryViewModel ViewModel) {
        // Moves observer slot 6 to the new view model, so its BR._all notifications reach
        // onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is flag 6, which every read-and-apply mask except the one-time 0x400 block
            // includes, so swapping the view model refreshes all bound properties but not the
            // colour scheme or click setup.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n maps to dirty bit 1 <<
        // n; for example, slot 3 (isProgressBarVisible) sets 0x8.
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
                return onChangeViewModel((com.teldator.common.ui.viewmodels.history.HistoryViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.teldator.common.ui.viewmodels.history.HistoryItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelNoContentButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoContentButtonAnimateLayoutChanges(androidx.databinding.ObservableBoolean ViewModelNoContentButtonAnimateLayoutChanges, int fieldId) {
        // Only whole-object changes (BR._all) are counted; a notification for any other field id
        // returns false and schedules no rebind.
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
    /**
     * A single-property notification on the view model itself is ignored here; only BR._all marks
     * flag 6 and triggers a full re-read of its properties.
     */
    private boolean onChangeViewModel(com.teldator.common.ui.viewmodels.history.HistoryViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.teldator.common.ui.viewmodels.history.HistoryItemViewModel> ViewModelItems, int fieldId) {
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
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelNoContentButtonAnimateLayoutChanges = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoContentButtonAnimateLayoutChanges = false;
        androidx.databinding.ObservableBoolean viewModelIsProgressForLoadingPageVisible = null;
        boolean hasPageObservable = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoContentButtonTextField = null;
        java.lang.String viewModelNoContentButtonText = null;
        boolean viewModelIsProgressBarVisible = false;
        boolean notViewModelIsProgressBarVisible = false;
        boolean notViewModelIsProgressForLoadingPageVisible = false;
        boolean swipeRefreshEnabled = false;
        androidx.databinding.ObservableBoolean viewModelNoContentTextVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoContentTextVisibility = false;
        com.teldator.common.ui.viewmodels.history.HistoryViewModel viewModel = mViewModel;
        com.teldator.common.ui.view.elements.RecyclerViewEndlessOnScrollListener viewModelScrollListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoContentTextField = null;
        java.lang.String viewModelNoContentText = null;
        com.teldator.common.utils.databinding.abs.RecyclerBindingHelper viewModelBindingHelper = null;
        androidx.databinding.ObservableArrayList<com.teldator.common.ui.viewmodels.history.HistoryItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressBarVisibleField = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshingField = null;
        boolean viewModelIsRefreshing = false;
        com.teldator.common.databinding.FragmentHistoryBindingImpl.OnRefreshListenerImpl viewModelSwipeRefresh = null;
        androidx.databinding.ObservableBoolean viewModelNoContentButtonVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoContentButtonVisibility = false;

        // 0x7ff covers flags 0 to 10; when none of them is set, every read is skipped and the
        // views are left as they are.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read block tests its own property bit together with the view-model bit 0x40 and
            // the invalidate bit 0x400; for example, 0x441 = 0x400 | 0x40 | 0x1.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noContentButtonAnimateLayoutChanges
                        viewModelNoContentButtonAnimateLayoutChanges = viewModel.getNoContentButtonAnimateLayoutChanges();
                    }
                    // Re-registers slot 0 on the observable now held by the view model, possibly
                    // null, so later changes to that object set 0x1.
                    updateRegistration(0, viewModelNoContentButtonAnimateLayoutChanges);


                    // When the observable or the view model is null, the value stays false.
                    if (viewModelNoContentButtonAnimateLayoutChanges != null) {
                        // read viewModel.noContentButtonAnimateLayoutChanges.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNoContentButtonAnimateLayoutChanges = viewModelNoContentButtonAnimateLayoutChanges.get();
                    }
            }
            // Reads isProgressForLoadingPageVisible into hasPageObservable, which feeds both the
            // page-loading indicator and, via the 0x1000 branch, swipeRefreshEnabled.
            if ((dirtyFlags & 0x442L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressForLoadingPageVisible
                        viewModelIsProgressForLoadingPageVisible = viewModel.isProgressForLoadingPageVisible();
                    }
                    updateRegistration(1, viewModelIsProgressForLoadingPageVisible);


                    if (viewModelIsProgressForLoadingPageVisible != null) {
                        // read viewModel.isProgressForLoadingPageVisible.get()
                        hasPageObservable = viewModelIsProgressForLoadingPageVisible.get();
                    }
            }
            // This mask has no observable bit, so the scroll listener, the binding helper and the
            // refresh listener are read only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x440L) != 0) {



                if (viewModel != null) {
                    // read viewModel.scrollListener
                    viewModelScrollListener = viewModel.getScrollListener();
                    // read viewModel.bindingHelper
                    viewModelBindingHelper = viewModel.getBindingHelper();
                    // read viewModel::refreshItems
                    if (onRefreshListener == null) {
                        // The listener object is created once and reused across view models;
                        // setValue returns null for a null view model, which clears the layout's
                        // refresh listener at apply time.
                        onRefreshListener = new com.teldator.common.databinding.FragmentHistoryBindingImpl.OnRefreshListenerImpl();
                    }
                    viewModelSwipeRefresh = onRefreshListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noContentButtonText
                        viewModelNoContentButtonTextField = viewModel.getNoContentButtonText();
                    }
                    updateRegistration(2, viewModelNoContentButtonTextField);


                    if (viewModelNoContentButtonTextField != null) {
                        // read viewModel.noContentButtonText.get()
                        viewModelNoContentButtonText = viewModelNoContentButtonTextField.get();
                    }
            }
            // 0x44a includes 0x2 as well as 0x8, because swipeRefreshEnabled depends on both
            // progress flags, so a change to either recomputes the negated progress-bar value.
            if ((dirtyFlags & 0x44aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressBarVisible
                        viewModelIsProgressBarVisibleField = viewModel.isProgressBarVisible();
                    }
                    updateRegistration(3, viewModelIsProgressBarVisibleField);


                    if (viewModelIsProgressBarVisibleField != null) {
                        // read viewModel.isProgressBarVisible.get()
                        viewModelIsProgressBarVisible = viewModelIsProgressBarVisibleField.get();
                    }


                        // read !viewModel.isProgressBarVisible
                        notViewModelIsProgressBarVisible = !viewModelIsProgressBarVisible;
                // Records which branch of the swipe-enabled ternary is taken, as bit 0x1000 (true)
                // or 0x800 (false), in the local copy only; for example, a hidden progress bar
                // gives true, which sets 0x1000 and makes the next block read the loading-page
                // flag.
                if((dirtyFlags & 0x44aL) != 0) {
                    if(notViewModelIsProgressBarVisible) {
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
                        // read viewModel.noContentTextVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNoContentTextVisibility = viewModelNoContentTextVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x460L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noContentText
                        viewModelNoContentTextField = viewModel.getNoContentText();
                    }
                    updateRegistration(5, viewModelNoContentTextField);


                    if (viewModelNoContentTextField != null) {
                        // read viewModel.noContentText.get()
                        viewModelNoContentText = viewModelNoContentTextField.get();
                    }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(7, viewModelItems);
            }
            // isRefreshing is read only under 0x540, so the spinner follows that one observable.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshingField = viewModel.isRefreshing();
                    }
                    updateRegistration(8, viewModelIsRefreshingField);


                    if (viewModelIsRefreshingField != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshing = viewModelIsRefreshingField.get();
                    }
            }
            // noContentButtonVisibility is read only under 0x640 and feeds mboundView6's
            // visibility.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noContentButtonVisibility
                        viewModelNoContentButtonVisibility = viewModel.getNoContentButtonVisibility();
                    }
                    updateRegistration(9, viewModelNoContentButtonVisibility);


                    if (viewModelNoContentButtonVisibility != null) {
                        // read viewModel.noContentButtonVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNoContentButtonVisibility = viewModelNoContentButtonVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
                // read viewModel.isProgressForLoadingPageVisible
                viewModelIsProgressForLoadingPageVisible = ((viewModel) != null) ? viewModel.isProgressForLoadingPageVisible() : null;
                // On the true branch the loading-page observable is read and registered again,
                // even if the 0x442 block already did so, and then negated for the ternary.
                updateRegistration(1, viewModelIsProgressForLoadingPageVisible);


                if (viewModelIsProgressForLoadingPageVisible != null) {
                    // read viewModel.isProgressForLoadingPageVisible.get()
                    hasPageObservable = viewModelIsProgressForLoadingPageVisible.get();
                }


                // read !viewModel.isProgressForLoadingPageVisible
                notViewModelIsProgressForLoadingPageVisible = !hasPageObservable;
        }

        // Swipe refresh is enabled only when both progress indicators are hidden; for example, bar
        // hidden and loading page shown gives true ? false, so it is disabled, and if the bar is
        // shown the 0x800 branch forces false without reading the loading flag.
        if ((dirtyFlags & 0x44aL) != 0) {

                // read !viewModel.isProgressBarVisible ? !viewModel.isProgressForLoadingPageVisible : false
                swipeRefreshEnabled = ((notViewModelIsProgressBarVisible) ? (notViewModelIsProgressForLoadingPageVisible) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x44aL) != 0) {

            // Applied under the same 0x44a mask that computed the value, so a change to either
            // progress flag updates the enabled state.
            this.mboundView2.setEnabled(swipeRefreshEnabled);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Runs only on a full invalidate (0x400), so the colour scheme and the click listener
            // are set once per invalidate and are not repeated on view-model swaps.
            SupportLibAdaptersKt.setColorSchemeResources(this.mboundView2, true);
            this.mboundView6.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x440L) != 0) {

                // With a null view model these three calls receive nulls, which detaches the
                // refresh listener, the helper and the scroll listener.
                this.mboundView2.setOnRefreshListener(viewModelSwipeRefresh);
                // The paged setup receives the binding helper taken from the view model in the
                // 0x440 block.
                RecyclerViewBindingAdaptersKt.setupPagedRecyclerView(this.recyclerView, viewModelBindingHelper);
                this.recyclerView.setOnScrollListener(viewModelScrollListener);
        }
        if ((dirtyFlags & 0x540L) != 0) {

                // Drives the swipe spinner from isRefreshing; with no observable this passes
                // false.
                this.mboundView2.setRefreshing(viewModelIsRefreshing);
        }
        if ((dirtyFlags & 0x441L) != 0) {

                // Toggles layout-change animation on the empty-state container from the unboxed
                // value, which defaults to false.
                ViewGroupBindingAdapter.setAnimateLayoutChanges(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelNoContentButtonAnimateLayoutChanges);
        }
        if ((dirtyFlags & 0x450L) != 0) {

                // The container's visibility comes from noContentTextVisibility through
                // CommonAdaptersKt.convertBooleanToVisibility.
                this.mboundView4.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoContentTextVisibility));
        }
        if ((dirtyFlags & 0x460L) != 0) {

                // A null text, from a missing view model or observable, is passed straight to the
                // adapter.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNoContentText);
        }
        if ((dirtyFlags & 0x444L) != 0) {

                // Sets the button text from noContentButtonText, which may be null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNoContentButtonText);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                // The button's visibility comes from its own flag 9 (0x200), separately from the
                // container's.
                this.mboundView6.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoContentButtonVisibility));
        }
        if ((dirtyFlags & 0x448L) != 0) {

                // 0x448 omits the loading-page bit 0x2, so only isProgressBarVisible changes this
                // progress bar.
                this.mboundView7.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsProgressBarVisible));
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

                // The items list is reapplied whenever slot 7 reports a BR._all change or the view
                // model changes.
                com.teldator.common.utils.databinding.RecyclerViewBindingAdaptersKt.setPaginationItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x442L) != 0) {

                // Passes the loading-page flag to the recycler view's page-progress adapter.
                com.teldator.common.utils.databinding.RecyclerViewBindingAdaptersKt.setPageLoadingProgressVisibility(this.recyclerView, hasPageObservable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.teldator.common.ui.viewmodels.history.HistoryViewModel viewModel = mViewModel;


        // The view model is read once into a local; when it is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The source id is not checked here, so every click routed through this callback
            // reaches onNoContentButtonClick.
            viewModel.onNoContentButtonClick();
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        /**
         * Holds the view model last passed by executeBindings; onRefresh forwards to its
         * refreshItems.
         */
        private com.teldator.common.ui.viewmodels.history.HistoryViewModel value;
        public OnRefreshListenerImpl setValue(com.teldator.common.ui.viewmodels.history.HistoryViewModel value) {
            this.value = value;
            // Returns null for a null view model so the swipe layout is given no listener in that
            // case.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refreshItems();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): !viewModel.isProgressBarVisible ? !viewModel.isProgressForLoadingPageVisible : false (false branch)
        flag 12 (0x1000L): !viewModel.isProgressBarVisible ? !viewModel.isProgressForLoadingPageVisible : false (true branch)
    flag mapping end*/
}
