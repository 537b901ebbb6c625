/*
 * Binds an IntroViewModel to a pager, a skip button and a next button. The constructor collects
 * views into the inherited fields, builds two click callbacks and calls invalidateAll. Setting the
 * view model, or a change in it or in any of its three observed properties, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and re-reads only the values whose mask overlaps them. Clicks come back through
 * _internalCallbackOnClick, which forwards to the view model current at click time.
 */
package com.zenvetec.bear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetec.bear.R;

public class ActivityIntroBindingImpl extends ActivityIntroBinding implements com.zenvetec.bear.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but carry no bound value are mapped to their slot in the bindings
        // array: bottomControls to 4, tabDots to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomControls, 4);
        sViewsWithIds.put(R.id.tabDots, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * 6 sizes the bindings array for slots 0 to 5 read by the private constructor.
     */
    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the ids 0 to 3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.btnNext.setTag(null);
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpIntro.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvetec.bear.generated.callback.OnClickListener(this, 1);
        // The number given to each listener is the sourceId switched on in
        // _internalCallbackOnClick: 1 for skip, 2 for next.
        mCallback2 = new com.zenvetec.bear.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested by executeBindings, so the next pass re-reads
                // everything and, on this bit only, attaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // Only variable id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.jalvazo.snappress.ui.viewmodels.intro.IntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvazo.snappress.ui.viewmodels.intro.IntroViewModel ViewModel) {
        // Observes the view model as slot 2 so its change notifications reach onChangeViewModel; a
        // null argument drops the old registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every property mask, so a new view model re-reads all four values on the
            // next pass but leaves the click listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to the type
        // registered there; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkipButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.jalvazo.snappress.ui.viewmodels.intro.IntroViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSkipButtonVisibility(androidx.databinding.ObservableBoolean ViewModelSkipButtonVisibility, int fieldId) {
        // Only field id 0 marks this dirty; any other field id returns false and leaves the flags
        // as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelNextButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalvazo.snappress.ui.viewmodels.intro.IntroViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPage(androidx.databinding.ObservableInt ViewModelCurrentPage, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives the whole pass one view model; when it is null the locals
        // keep false, 0 and null.
        com.jalvazo.snappress.ui.viewmodels.intro.IntroViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSkipButtonVisibility = null;
        boolean viewModelSkipButtonVisibilityGet = false;
        int vpIntroViewModelCurrentPageGet = 0;
        com.teldator.common.ui.view.listeners.ViewPager2PositionListener vpIntroViewModelPageChangeListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNextButtonText = null;
        java.lang.String viewModelNextButtonTextGet = null;
        androidx.databinding.ObservableInt viewModelCurrentPage = null;

        // Each inner mask joins a property's own bit with 0x4 and 0x10; for example, with only
        // currentPage changed the flags are 0x8, which meets 0x1c alone, so just the page is
        // re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.skipButtonVisibility
                    viewModelSkipButtonVisibility = viewModel.getSkipButtonVisibility();
                }
                // Re-registering slot 0 tracks a replaced ObservableBoolean; with a null view
                // model it passes null and stops observing the old one.
                updateRegistration(0, viewModelSkipButtonVisibility);

                if (viewModelSkipButtonVisibility != null) {
                    // read viewModel.skipButtonVisibility.get()
                    viewModelSkipButtonVisibilityGet = viewModelSkipButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextButtonText
                    viewModelNextButtonText = viewModel.getNextButtonText();
                }
                updateRegistration(1, viewModelNextButtonText);

                if (viewModelNextButtonText != null) {
                    // read viewModel.nextButtonText.get()
                    viewModelNextButtonTextGet = viewModelNextButtonText.get();
                }
            }
            // The page change listener is not observed, so only a new view model or invalidateAll
            // re-reads it.
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    // read vpIntro.viewModel.pageChangeListener
                    vpIntroViewModelPageChangeListener = viewModel.getPageChangeListener();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read vpIntro.viewModel.currentPage
                    viewModelCurrentPage = viewModel.getCurrentPage();
                }
                updateRegistration(3, viewModelCurrentPage);

                if (viewModelCurrentPage != null) {
                    // read vpIntro.viewModel.currentPage.get()
                    vpIntroViewModelCurrentPageGet = viewModelCurrentPage.get();
                }
            }
        }
        // The click listeners never change, so they are attached only on the invalidateAll pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnNext.setOnClickListener(mCallback2);
            this.btnSkip.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, viewModelNextButtonTextGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.btnSkip.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelSkipButtonVisibilityGet));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.jalvazo.snappress.BindingAdaptersKt.setPageChangeListener(this.vpIntro, vpIntroViewModelPageChangeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The page passed is 0 when the view model or its currentPage is null.
            com.jalvazo.snappress.BindingAdaptersKt.setPage(this.vpIntro, vpIntroViewModelCurrentPageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalvazo.snappress.ui.viewmodels.intro.IntroViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // mViewModel is read at click time; a skip click with no view model set is ignored.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSkipButtonClick();
                }
                break;
            }
            // Next clicks use the same null guard; any other sourceId does nothing.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skipButtonVisibility
        flag 1 (0x2L): viewModel.nextButtonText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.currentPage
        flag 4 (0x10L): null
    flag mapping end*/
}
