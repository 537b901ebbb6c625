/*
 * Implements the help dialog binding by mapping the inflated views, tracking changes in a dirty
 * bit mask and pushing HelpDialogViewModel state into the views on each rebind. setViewModel and
 * the change callbacks from the model and its currentPage set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, reads the model and updates only the
 * view groups whose bits are set. Next and previous clicks reach _internalCallbackOnClick through
 * two listener objects tagged with source ids 2 and 1, which forward to the model when one is set.
 */
package com.teldator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;
import com.teldator.common.R;
import com.teldator.common.generated.callback.OnClickListener;
import com.teldator.common.utils.databinding.CommonAdaptersKt;
import com.teldator.common.utils.databinding.PagerAdaptersKt;

public class FragmentHelpDialogBindingImpl extends FragmentHelpDialogBinding implements com.teldator.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their slots 6 to 8 in the
        // bindings array; slots 0 to 5 hold the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
    }
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * mCallback14 and mCallback15 are created once in the constructor and attached only when flag
     * 0x4 is processed.
     */
    private final View.OnClickListener mCallback14;

    public FragmentHelpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHelpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two observable slots: slot 0 for the currentPage ObservableInt
        // and slot 1 for the model, as switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Resets the tags of the six expression-bound views after mapping; btnOk, line and
        // nestedScrollView are found by id and keep their tags.
        this.btnNext.setTag(null);
        this.btnPrevious.setTag(null);
        this.relativeLayout.setTag(null);
        this.tabDots.setTag(null);
        this.title.setTag(null);
        this.vpDialog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 1);
        // Runs after both listeners exist, because the first executeBindings attaches them under
        // flag 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it; every mask tested in executeBindings (0x7,
                // 0x6, 0x4) includes 0x4, so a full invalidation refreshes every view group and
                // reattaches the click listeners.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.help.HelpDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.help.HelpDialogViewModel ViewModel) {
        // Moves observation slot 1 to the new model, so its notifications arrive in onFieldChange
        // with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects both the page-state block and the title, visibility and listener
            // block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.teldator.common.ui.viewmodels.help.HelpDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPage(androidx.databinding.ObservableInt ViewModelCurrentPage, int fieldId) {
        // Only a whole-object notification (BR._all) marks the page dirty; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldator.common.ui.viewmodels.help.HelpDialogViewModel ViewModel, int fieldId) {
        // As with currentPage, a notification for a single property id is ignored; only BR._all
        // sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step, so changes arriving during the
            // rebind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPagesAmount = 0;
        int viewModelCurrentPageInt = 0;
        boolean ViewModelTitleVisibility = false;
        com.teldator.common.ui.viewmodels.help.HelpDialogViewModel ViewModel = mViewModel;
        boolean viewModelCurrentPageNotFirst = false;
        boolean viewModelCurrentPageNotLast = false;
        androidx.databinding.ObservableInt ViewModelCurrentPage = null;
        java.lang.String ViewModelTitle = null;
        boolean viewModelPagesAmountInt1 = false;
        com.teldator.common.utils.databinding.abs.PagerPositionListener ViewModelPageChangeListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Title, its visibility and the page listener are re-read only when the model or
                // everything changed; a currentPage-only change (0x1) skips them.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.titleVisibility
                            ViewModelTitleVisibility = ViewModel.getTitleVisibility();
                            // read viewModel.title
                            ViewModelTitle = ViewModel.getTitle();
                            // read viewModel.pageChangeListener
                            ViewModelPageChangeListener = ViewModel.getPageChangeListener();
                        }
                }

                if (ViewModel != null) {
                    // read viewModel.currentPage
                    ViewModelCurrentPage = ViewModel.getCurrentPage();
                    // read viewModel.pagesAmount
                    viewModelPagesAmount = ViewModel.getPagesAmount();
                }
                // Re-registers slot 0 on every pass so observation follows whichever ObservableInt
                // the current model returns, or none when the model is null.
                updateRegistration(0, ViewModelCurrentPage);

                // read viewModel.currentPage.get()
                viewModelCurrentPageInt = ((ViewModelCurrentPage != null) ? ViewModelCurrentPage.get() : 0);

                // read viewModel.currentPage.get() != 0
                viewModelCurrentPageNotFirst = (viewModelCurrentPageInt != 0);
                // read viewModel.currentPage.get() != viewModel.pagesAmount - 1
                viewModelCurrentPageNotLast = (viewModelCurrentPageInt != viewModelPagesAmount - 1);
                // pagesAmount greater than 1 is computed only under 0x6, and its only uses are in
                // the 0x6 block below, so it is never left stale.
                if ((dirtyFlags & 0x6L) != 0) {
                        // read ((viewModel.pagesAmount) > (1))
                        viewModelPagesAmountInt1 = ((viewModelPagesAmount) > (1));
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with 3 pages, page 2 gives notLast false (2 == 3-1) and disables next,
            // while page 0 disables previous. With no model, page 0 and pagesAmount 0 give
            // notFirst false and notLast true, since 0 != -1.
            this.btnNext.setEnabled(viewModelCurrentPageNotLast);
            this.btnPrevious.setEnabled(viewModelCurrentPageNotFirst);
            PagerAdaptersKt.setPage(this.vpDialog, viewModelCurrentPageInt);
        }
        // Click listeners are set only when bit 0x4 is present, which invalidateAll supplies.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(mCallback15);
            this.btnPrevious.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With one page or no model the flag is false, so the arrows and tab dots share one
            // visibility passed through convertBooleanToVisibility.
            this.btnNext.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelPagesAmountInt1));
            this.btnPrevious.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelPagesAmountInt1));
            this.tabDots.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelPagesAmountInt1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelTitle);
            this.title.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(ViewModelTitleVisibility));
            // Hands the pager the model's listener, which is null when no model is set.
            PagerAdaptersKt.setPageChangeListener(this.vpDialog, ViewModelPageChangeListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.teldator.common.ui.viewmodels.help.HelpDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local before the switch, so a concurrent setViewModel
        // cannot null it between the check and the call; id 2 comes from btnNext's mCallback15 and
        // id 1 from btnPrevious's mCallback14.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // A click with no model set does nothing.
                    viewModel.onNextButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPreviousButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
