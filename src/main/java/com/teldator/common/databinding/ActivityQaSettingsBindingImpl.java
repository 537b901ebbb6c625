/*
 * Connects the QA settings screen to a QaSettingsViewModel in both directions. Each of the view
 * model's three observables and the view model itself owns one bit in mDirtyFlags, along with a
 * fifth bit for a full refresh. Change callbacks set those bits, and executeBindings later takes
 * the mask under a lock and pushes only the dirty values into the number picker, the theme radio
 * group and the progress bar. Two InverseBindingListener fields carry user edits back into the
 * view model, and two click callbacks route taps to showAppSettings and makeAppCrash. The included
 * build-versions binding is invalidated, rebound and given the lifecycle owner together with this
 * one.
 */
package com.teldator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.teldator.common.BR;

/**
 * Implements the callback Listener so that the two OnClickListener instances built in the
 * constructor forward each click, with its source id 1 or 2, to _internalCallbackOnClick.
 */
public class ActivityQaSettingsBindingImpl extends ActivityQaSettingsBinding implements com.teldator.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 18 slots, the same count mapBindings fills; the container view in slot 5
        // hosts the fragment_build_versions layout, whose binding goes to slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(5, 
            new String[] {"fragment_build_versions"},
            new int[] {7},
            new int[] {com.teldator.common.R.layout.fragment_build_versions});
        // Maps views that take no bound value to fixed slots 8 to 17, which the private
        // constructor reads back by the same indexes when it hands them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldator.common.R.id.app_bar, 8);
        sViewsWithIds.put(com.teldator.common.R.id.toolbar, 9);
        sViewsWithIds.put(com.teldator.common.R.id.appConfigSpinner, 10);
        sViewsWithIds.put(com.teldator.common.R.id.tv_homepage, 11);
        sViewsWithIds.put(com.teldator.common.R.id.spinnerHomepage, 12);
        sViewsWithIds.put(com.teldator.common.R.id.tv_theme_hint, 13);
        sViewsWithIds.put(com.teldator.common.R.id.rb_light_theme, 14);
        sViewsWithIds.put(com.teldator.common.R.id.rb_dark_theme, 15);
        sViewsWithIds.put(com.teldator.common.R.id.rb_auto_theme, 16);
        sViewsWithIds.put(com.teldator.common.R.id.tv_limit_hint, 17);
    }
    // views
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // variables
    @Nullable
    private final com.teldator.common.databinding.FragmentBuildVersionsBinding mboundView51;
    /**
     * The numbers 1 and 2 given to these callbacks are the sourceId values that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private InverseBindingListener npLimitValueChanged = new InverseBindingListener() {
        // Reads the picker's current value and stores it in viewModel.pageItemsLimit; when the
        // view model or its observable is null, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.pageItemsLimit.get()
            //         is viewModel.pageItemsLimit.set((Integer) callbackArg_0)
            int callbackArg_0 = npLimit.getValue();
            // localize variables for thread safety
            // viewModel.pageItemsLimit
            androidx.databinding.ObservableInt viewModelPageItemsLimit = null;
            // viewModel
            com.teldator.common.ui.viewmodels.settings.QaSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pageItemsLimit != null
            boolean viewModelPageItemsLimitJavaLangObjectNull = false;



            // mViewModel is copied into a local first, so the null check and the call below use
            // the same reference even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPageItemsLimit = viewModel.getPageItemsLimit();

                viewModelPageItemsLimitJavaLangObjectNull = (viewModelPageItemsLimit) != (null);
                if (viewModelPageItemsLimitJavaLangObjectNull) {




                    // Setting the observable makes onFieldChange run with local id 0, which sets
                    // bit 0x1 and schedules a pass that writes the value back to the picker.
                    viewModelPageItemsLimit.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener rgThemeCheckedChanged = new InverseBindingListener() {
        // Reads the checked button as a theme string through RadioGroupAdaptersKt.getTheme and
        // writes it into viewModel.currentAppTheme; it does nothing when the view model or the
        // field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentAppTheme.get()
            //         is viewModel.currentAppTheme.set((String) callbackArg_0)
            String callbackArg_0 = com.teldator.common.utils.databinding.RadioGroupAdaptersKt.getTheme(rgTheme);
            // localize variables for thread safety
            // viewModel.currentAppTheme != null
            boolean viewModelCurrentAppThemeJavaLangObjectNull = false;
            // viewModel
            com.teldator.common.ui.viewmodels.settings.QaSettingsViewModel viewModel = mViewModel;
            // viewModel.currentAppTheme
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentAppTheme = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentAppTheme = viewModel.getCurrentAppTheme();

                viewModelCurrentAppThemeJavaLangObjectNull = (viewModelCurrentAppTheme) != (null);
                if (viewModelCurrentAppThemeJavaLangObjectNull) {




                    // The resulting change notification comes back on local id 1, setting bit 0x2
                    // so the radio group is refreshed from the stored string.
                    viewModelCurrentAppTheme.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view into an 18-entry array using the include and id tables; the
     * private constructor then casts each entry to its view type.
     */
    public ActivityQaSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityQaSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching localFieldId values 0 to 3 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.Spinner) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.NumberPicker) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.Spinner) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        this.coordinator.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView51 = (com.teldator.common.databinding.FragmentBuildVersionsBinding) bindings[7];
        // Makes this binding the container of the included one, so rebind requests from the
        // included layout are routed through this binding's pass.
        setContainedBinding(this.mboundView51);
        this.npLimit.setTag(null);
        this.rgTheme.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.teldator.common.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.teldator.common.generated.callback.OnClickListener(this, 2);
        // Starts with the refresh bit set, so the first executeBindings pass fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask that executeBindings tests (0x10, 0x19, 0x1a,
                // 0x1c, 0x1f), so a full invalidation reruns all reads, all writes and the
                // listener setup.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; with none set, the answer comes from the
        // included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.settings.QaSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.settings.QaSettingsViewModel viewModel) {
        // Slot 3 moves the change observer from the previous view model to this one, so its
        // notifications reach onChangeViewModel; a null argument just drops the old registration.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so all three observables are read
            // again from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 page limit, 1 theme, 2 progress
        // visibility, 3 the view model. The returned boolean tells the base class whether a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageItemsLimit((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentAppTheme((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.teldator.common.ui.viewmodels.settings.QaSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageItemsLimit(androidx.databinding.ObservableInt ViewModelPageItemsLimit, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit; any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentAppTheme(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentAppTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldator.common.ui.viewmodels.settings.QaSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentAppThemeGet = null;
        boolean viewModelIsProgressBarVisibleGet = false;
        int viewModelPageItemsLimitGet = 0;
        com.teldator.common.ui.viewmodels.settings.QaSettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentAppTheme = null;
        androidx.databinding.ObservableInt viewModelPageItemsLimit = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressBarVisible = null;

        // 0x1f is the union of all five bits; if none is set, nothing needs to be read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The limit is read again when bit 0x1, 0x8 or 0x10 is set. After setViewModel alone
            // the mask is 0x8 and all three read blocks run, while a change to pageItemsLimit
            // alone gives 0x1 and only this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageItemsLimit
                        viewModelPageItemsLimit = viewModel.getPageItemsLimit();
                    }
                    // Registering even a null value detaches the previously watched ObservableInt,
                    // so a replaced or missing observable stops marking this binding dirty.
                    updateRegistration(0, viewModelPageItemsLimit);


                    // With no view model or no observable, the default 0 remains and is what the
                    // picker receives below.
                    if (viewModelPageItemsLimit != null) {
                        // read viewModel.pageItemsLimit.get()
                        viewModelPageItemsLimitGet = viewModelPageItemsLimit.get();
                    }
            }
            // Same pattern for the theme on slot 1; a missing source leaves the string null for
            // setTheme.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentAppTheme
                        viewModelCurrentAppTheme = viewModel.getCurrentAppTheme();
                    }
                    updateRegistration(1, viewModelCurrentAppTheme);


                    if (viewModelCurrentAppTheme != null) {
                        // read viewModel.currentAppTheme.get()
                        viewModelCurrentAppThemeGet = viewModelCurrentAppTheme.get();
                    }
            }
            // Same pattern for progress visibility on slot 2; a missing source leaves false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressBarVisible
                        viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                    }
                    updateRegistration(2, viewModelIsProgressBarVisible);


                    if (viewModelIsProgressBarVisible != null) {
                        // read viewModel.isProgressBarVisible.get()
                        viewModelIsProgressBarVisibleGet = viewModelIsProgressBarVisible.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh, because each one reads mViewModel when
        // the event fires and does not need rebuilding when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            // The plain value-change listener is null, so the inverse listener is the only thing
            // that reacts to picker edits.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.npLimit, null, npLimitValueChanged);
            com.teldator.common.utils.databinding.RadioGroupAdaptersKt.setListeners(this.rgTheme, null, rgThemeCheckedChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This write uses the same mask as the read block above, so the flag passed in is the
            // one read in this pass, or false when nothing could be read.
            this.mboundView6.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsProgressBarVisibleGet));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The matching 0x19 mask ensures the value comes from this pass's read, or is 0 when
            // the model or observable was null.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.npLimit, viewModelPageItemsLimitGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.teldator.common.utils.databinding.RadioGroupAdaptersKt.setTheme(this.rgTheme, viewModelCurrentAppThemeGet);
        }
        // The included layout's bindings run last, in the same pass.
        executeBindingsOn(mboundView51);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the callback on mboundView3 and 2 from the one on mboundView4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.teldator.common.ui.viewmodels.settings.QaSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read again on each click, so after setViewModel clicks reach the
                // new model, and with no model they do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showAppSettings();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.teldator.common.ui.viewmodels.settings.QaSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.makeAppCrash();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.pageItemsLimit
        flag 1 (0x2L): viewModel.currentAppTheme
        flag 2 (0x4L): viewModel.isProgressBarVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
