/*
 * Binds the intro screen's views to an IntroViewModel by tracking changed inputs as bits in
 * mDirtyFlags: 0x1 button text, 0x2 view model, 0x4 current page and 0x8 everything. setViewModel,
 * invalidateAll and the onChange handlers only set bits and request a rebind. executeBindings
 * later reads and clears the mask, then pushes just the affected values into btnNext, the two text
 * views and vpIntro. updateRegistration slots 0 to 2 route observable changes into onFieldChange.
 * Taps on btnNext go through mCallback2 into _internalCallbackOnClick, which forwards them to the
 * view model.
 */
package com.teldator.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;
import com.teldator.common.R;
import com.teldator.common.generated.callback.OnClickListener;

public class ActivityIntroBindingImpl extends ActivityIntroBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tabDots is put at index 5 of the bindings array so the constructor can cast bindings[5]
        // to the TabLayout.
        sViewsWithIds.put(R.id.tabDots, 5);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The all-ones start value is overwritten with 0x8 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("UnsafeOptInUsageError")
    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array; 6 is one more than the highest index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked", "UnsafeOptInUsageError"})
    private ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 is the number of observable slots, matching ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextSwitcher) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        // initialize components
        this.btnNext.setTag(null);
        // resolve views
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.vpIntro.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but every mask tested in executeBindings includes 0x8, so the next
            // pass recomputes every binding, the click listener included.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes fold into one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.intro.IntroViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.intro.IntroViewModel ViewModel) {
        // Moves the slot-1 listener from any previous view model to the new one; a null model just
        // leaves the slot empty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the text field, 1 the view
        // model, 2 the current page.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNextButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModel((com.teldator.common.ui.viewmodels.intro.IntroViewModel) object, fieldId);
            case 2:
                return onChangeViewModelCurrentPage((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNextButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelNextButtonText, int fieldId) {
        // Only BR._all marks the binding dirty; any other property id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.teldator.common.ui.viewmodels.intro.IntroViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentPage(ObservableInt ViewModelCurrentPage, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // new bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.teldator.common.ui.viewmodels.intro.IntroViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getCurrentPage()
        ObservableInt viewModelCurrentPage = null;
        // viewModel.nextButtonText.get()
        java.lang.String viewModelNextButtonTextGet = null;
        // viewModel.getNextButtonText()
        androidx.databinding.ObservableField<java.lang.String> viewModelNextButtonText = null;
        // viewModel.getCurrentPage().get()
        int viewModelCurrentPageInt = 0;
        // viewModel.getPageChangeListener()
        com.teldator.common.ui.view.listeners.ViewPager2PositionListener viewModelPageChangeListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0xb is 0x8 | 0x2 | 0x1, so the text is reread on a full refresh, a new view model,
            // or a change to the text field.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelNextButtonText = viewModel.getNextButtonText();
                }
                // Runs even when the field is null, so a field from an earlier view model stops
                // being observed.
                updateRegistration(0, viewModelNextButtonText);

                if (viewModelNextButtonText != null) {
                    {
                        viewModelNextButtonTextGet = viewModelNextButtonText.get();
                    }
                }
            }
            // 0xa is 0x8 | 0x2; the listener is not observable, so only a full refresh or a new
            // view model reads it again.
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    {
                        viewModelPageChangeListener = viewModel.getPageChangeListener();
                    }
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2; a page change reads the ObservableInt again without touching
            // the text.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    {
                        viewModelCurrentPage = viewModel.getCurrentPage();
                    }
                }
                updateRegistration(2, viewModelCurrentPage);

                if (viewModelCurrentPage != null) {
                    {
                        viewModelCurrentPageInt = viewModelCurrentPage.get();
                    }
                }
            }
        }
        // The callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnNext.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The same string, null when there is no view model or field, goes to the switcher and
            // both text views.
            com.teldator.common.utils.databinding.TextAdaptersKt.switchText(this.btnNext, viewModelNextButtonTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNextButtonTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNextButtonTextGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.teldator.common.utils.databinding.PagerAdaptersKt.setPageChangeListener(this.vpIntro, viewModelPageChangeListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or page field, viewModelCurrentPageInt stays 0 and the pager is
            // set to page 0.
            com.teldator.common.utils.databinding.PagerAdaptersKt.setPage(this.vpIntro, viewModelCurrentPageInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.teldator.common.ui.viewmodels.intro.IntroViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onNextButtonClick();
        }
    }
}
