/*
 * Binds the scan screen to a ScanViewModel. Four ObservableBoolean properties of the view model
 * decide which buttons, layouts and guidance text are visible and which notifications icon is
 * shown, and clicks on six views are routed back to view-model methods. Each tracked observable
 * has a local field id and a dirty bit: isButtonsVisible 0 and 0x1, isScanGuidanceVisible 1 and
 * 0x2, isHasUnreadNotifications 2 and 0x4, the view model 3 and 0x8, isScanEnabled 4 and 0x10;
 * 0x20 marks a full refresh. Change callbacks set bits under the object's lock and request a
 * rebind. executeBindings then takes and clears the bits, re-reads only the observables whose
 * masks match and updates only the views that depend on them.
 */
package com.teldator.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;
import com.teldator.common.R;

public class FragmentScanBindingImpl extends FragmentScanBinding implements com.teldator.common.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 10 to 21 of the bindings array. Slots 0 to 9 are the tagged
        // views, which by the constructor's casts are coordinator, btnSettings, btnNotifications,
        // btnScan, btnStopScan, tvScanGuidance and the RelativeLayouts 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMainContainer, 10);
        sViewsWithIds.put(R.id.bottomNavigationBackDummy, 11);
        sViewsWithIds.put(R.id.restrictedScanningHint, 12);
        sViewsWithIds.put(R.id.tvsRestrictedScanningHint, 13);
        sViewsWithIds.put(R.id.ivRestrictedScanningHintExit, 14);
        sViewsWithIds.put(R.id.btnHistoryWrapper, 15);
        sViewsWithIds.put(R.id.ivHistory, 16);
        sViewsWithIds.put(R.id.tvHistory, 17);
        sViewsWithIds.put(R.id.btnFeaturedWrapper, 18);
        sViewsWithIds.put(R.id.ivNavFeatured, 19);
        sViewsWithIds.put(R.id.tvNavFeatured, 20);
        sViewsWithIds.put(R.id.tvScanDummy, 21);
    }
    /**
     * Layouts reached only through their binding slots, not through sViewsWithIds. Layouts 6 and 7
     * follow isButtonsVisible, while 8 and 9 follow the negation of isScanEnabled and carry the
     * history and featured click listeners.
     */
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.RelativeLayout mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    /**
     * The numbers in these names differ from the source ids passed in the constructor; the mapping
     * is given there.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots, indexes 0 to 21, covering the ten tagged views and the twelve in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, matching the ids passed to updateRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.teldator.common.ui.view.customviews.ShadowLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.btnNotifications.setTag(null);
        this.btnScan.setTag(null);
        this.btnSettings.setTag(null);
        this.btnStopScan.setTag(null);
        this.coordinator.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvScanGuidance.setTag(null);
        setRootTag(root);
        // Each listener calls back _internalCallbackOnClick with its source id: mCallback3 is 1
        // for btnSettings, mCallback4 is 2 for btnNotifications, mCallback5 is 3 for btnScan,
        // mCallback6 is 4 for btnStopScan, mCallback7 is 5 for mboundView8 and mCallback8 is 6 for
        // mboundView9.
        mCallback8 = new com.teldator.common.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.teldator.common.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.teldator.common.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.teldator.common.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.teldator.common.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.teldator.common.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners are created, because the first bind runs with 0x20 and
        // attaches all six of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x20 (0x29, 0x2a, 0x2c, 0x38 and
                // 0x20 itself). This single bit therefore re-reads every observable, re-registers
                // on each and sets every bound view and listener.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable; a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.scan.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.teldator.common.ui.viewmodels.scan.ScanViewModel ViewModel) {
        // Moves the listener for local id 3 from the previous view model to this one; the four
        // ObservableBoolean fields are re-registered later, in executeBindings.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x29, 0x2a, 0x2c and 0x38, so a new view model refreshes all four
            // observables and their views. It does not refresh the click listeners, which read
            // mViewModel at click time and need no rebinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id given to updateRegistration: 0 is isButtonsVisible, 1
        // isScanGuidanceVisible, 2 isHasUnreadNotifications, 3 the view model and 4 isScanEnabled.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsButtonsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsScanGuidanceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsHasUnreadNotifications((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.teldator.common.ui.viewmodels.scan.ScanViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelIsScanEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonsVisible(androidx.databinding.ObservableBoolean ViewModelIsButtonsVisible, int fieldId) {
        // Only whole-object notifications set the bit; any other field id returns false and no
        // rebind follows. The four handlers below work the same way, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScanGuidanceVisible(androidx.databinding.ObservableBoolean ViewModelIsScanGuidanceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHasUnreadNotifications(androidx.databinding.ObservableBoolean ViewModelIsHasUnreadNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldator.common.ui.viewmodels.scan.ScanViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScanEnabled(androidx.databinding.ObservableBoolean ViewModelIsScanEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsButtonsVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsScanGuidanceVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsHasUnreadNotifications = null;
        com.teldator.common.ui.viewmodels.scan.ScanViewModel viewModel = mViewModel;
        boolean viewModelIsButtonsVisibleGet = false;
        boolean viewModelIsScanGuidanceVisibleGet = false;
        boolean viewModelIsHasUnreadNotificationsGet = false;
        boolean viewModelIsScanEnabledGet = false;
        boolean viewModelIsScanDisabled = false;
        androidx.databinding.ObservableBoolean viewModelIsScanEnabled = null;
        int notificationsIconRes = 0;
        android.graphics.drawable.Drawable notificationsDrawable = null;

        // 0x3f covers all six bits, so the read block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20, 0x8 and 0x1 together. For example, if only isScanEnabled changed, the
            // flags are 0x10, and 0x10 & 0x29 is 0, so button visibility is left alone.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonsVisible
                        viewModelIsButtonsVisible = viewModel.isButtonsVisible();
                    }
                    // Registering whatever instance was just read, null included, swaps the
                    // listener if the view model now returns a different ObservableBoolean, and
                    // drops it when there is none.
                    updateRegistration(0, viewModelIsButtonsVisible);


                    if (viewModelIsButtonsVisible != null) {
                        // read viewModel.isButtonsVisible.get()
                        viewModelIsButtonsVisibleGet = viewModelIsButtonsVisible.get();
                    }
                    else {
                        // A null view model or a null observable counts as false.
                        viewModelIsButtonsVisibleGet = false;
                    }
            }
            // 0x2a is 0x20, 0x8 and 0x2: a full refresh, a new view model or a guidance change.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScanGuidanceVisible
                        viewModelIsScanGuidanceVisible = viewModel.isScanGuidanceVisible();
                    }
                    updateRegistration(1, viewModelIsScanGuidanceVisible);


                    if (viewModelIsScanGuidanceVisible != null) {
                        // read viewModel.isScanGuidanceVisible.get()
                        viewModelIsScanGuidanceVisibleGet = viewModelIsScanGuidanceVisible.get();
                    }
                    else {
                        viewModelIsScanGuidanceVisibleGet = false;
                    }
            }
            // 0x2c is 0x20, 0x8 and 0x4: a full refresh, a new view model or an
            // unread-notifications change.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHasUnreadNotifications
                        viewModelIsHasUnreadNotifications = viewModel.isHasUnreadNotifications();
                    }
                    updateRegistration(2, viewModelIsHasUnreadNotifications);


                    if (viewModelIsHasUnreadNotifications != null) {
                        // read viewModel.isHasUnreadNotifications.get()
                        viewModelIsHasUnreadNotificationsGet = viewModelIsHasUnreadNotifications.get();
                    }
                    else {
                        viewModelIsHasUnreadNotificationsGet = false;
                    }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(viewModelIsHasUnreadNotificationsGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModelIsHasUnreadNotificationsGet ? @drawable/ic_notifications_unread : @drawable/ic_notifications
                    notificationsIconRes = viewModelIsHasUnreadNotificationsGet ? R.drawable.ic_notifications_unread : R.drawable.ic_notifications;
                    // Resolves the chosen icon resource through AppCompatResources, using the
                    // context of btnNotifications.
                    notificationsDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNotifications.getContext(), notificationsIconRes);
            }
            // 0x38 is 0x20, 0x10 and 0x8: a full refresh, a scan-enabled change or a new view
            // model.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScanEnabled
                        viewModelIsScanEnabled = viewModel.isScanEnabled();
                    }
                    updateRegistration(4, viewModelIsScanEnabled);


                    // No else branch is needed, since the local already starts false; a null
                    // observable gives enabled false and disabled true.
                    if (viewModelIsScanEnabled != null) {
                        // read viewModel.isScanEnabled.get()
                        viewModelIsScanEnabledGet = viewModelIsScanEnabled.get();
                    }


                    // read !viewModelIsScanEnabledGet
                    viewModelIsScanDisabled = !viewModelIsScanEnabledGet;
            }
        }
        // Listeners are attached only on a full refresh; they look up mViewModel when clicked, so
        // a later view-model swap needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnNotifications.setOnClickListener(mCallback4);
            this.btnScan.setOnClickListener(mCallback5);
            this.btnSettings.setOnClickListener(mCallback3);
            this.btnStopScan.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs only when the 0x2c block above resolved notificationsDrawable in this same
            // pass.
            com.teldator.common.utils.databinding.ViewAdaptersKt.setShadowSrcCompat(this.btnNotifications, notificationsDrawable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // All five views get their visibility from the same isButtonsVisible value, so they
            // always change together.
            this.btnNotifications.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsButtonsVisibleGet));
            this.btnScan.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsButtonsVisibleGet));
            this.btnSettings.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsButtonsVisibleGet));
            this.mboundView6.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsButtonsVisibleGet));
            this.mboundView7.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsButtonsVisibleGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // btnStopScan gets the converted value of isScanEnabled, while mboundView8 and
            // mboundView9 get the converted value of its negation. For example, enabled true gives
            // btnStopScan true and both layouts false.
            this.btnStopScan.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsScanEnabledGet));
            this.mboundView8.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsScanDisabled));
            this.mboundView9.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsScanDisabled));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.tvScanGuidance.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsScanGuidanceVisibleGet));
        }
    }
    /**
     * Entry point for all six click listeners, switching on the source id each one was built with.
     * mViewModel is read at click time, so a click before any view model is set does nothing, and
     * so does an unknown source id.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.teldator.common.ui.viewmodels.scan.ScanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        switch(sourceId) {
            // Source 6 is mboundView9; its click calls onButtonFeaturedClick.
            case 6: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNotNull) {
                    // viewModel.onButtonFeaturedClick
                    viewModel.onButtonFeaturedClick();
                }
                break;
            }
            // Source 4 is btnStopScan. It calls switchScan, the same method as btnScan in case 3,
            // so starting and stopping go through one toggle.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                boolean stopScanViewModelNotNull = false;
                // viewModel != null
                stopScanViewModelNotNull = (viewModel) != (null);
                // viewModel != null
                if (stopScanViewModelNotNull) {
                    // viewModel.switchScan
                    viewModel.switchScan();
                }
                break;
            }
            // Source 2 is btnNotifications.
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNotNull) {
                    // viewModel.onButtonNotificationsClick
                    viewModel.onButtonNotificationsClick();
                }
                break;
            }
            // Source 5 is mboundView8; its click calls onButtonHistoryClick.
            case 5: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNotNull) {
                    // viewModel.onButtonHistoryClick
                    viewModel.onButtonHistoryClick();
                }
                break;
            }
            // Source 3 is btnScan.
            case 3: {
                // viewModel != null
                boolean scanViewModelNotNull = false;
                // viewModel != null
                scanViewModelNotNull = (viewModel) != (null);
                // viewModel != null
                if (scanViewModelNotNull) {
                    // viewModel.switchScan
                    viewModel.switchScan();
                }
                break;
            }
            // Source 1 is btnSettings.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                boolean settingsViewModelNotNull = false;
                // viewModel != null
                settingsViewModelNotNull = (viewModel) != (null);
                // viewModel != null
                if (settingsViewModelNotNull) {
                    // viewModel.onButtonSettingsClick
                    viewModel.onButtonSettingsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
