/*
 * Binds the intro page layout to an IntroPageViewModel and shows the title, description and image
 * from its IntroScreenData. The constructor picks the views out of the inflated root. Pending work
 * is then kept as bits in mDirtyFlags: 0x1 marks a view-model change and 0x2 a full refresh from
 * invalidateAll. setViewModel and onChangeViewModel set bits under the object's lock and ask for a
 * rebind. executeBindings takes and clears the bits under that same lock before writing the views.
 */
package com.teldator.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;
import com.teldator.common.R;

public class FragmentIntroPageBindingImpl extends FragmentIntroPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array: guideline goes to slot 4 and scrollView to
     * slot 5. Slots 0 to 3 hold the tagged views parent, ivIntro, tvTitle and tvText, as the
     * constructor's casts show.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
    }

    public FragmentIntroPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIntroPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the view model under id 0, which is the id that
        // updateRegistration uses in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIntro.setTag(null);
        this.parent.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind even before any view model is set; with none, executeBindings
        // writes a null title, text and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because a full refresh covers any pending change;
                // both bits fall inside the 0x3 mask, so either one refreshes all three views.
                mDirtyFlags = 0x2L;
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
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.intro.IntroPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.teldator.common.ui.viewmodels.intro.IntroPageViewModel ViewModel) {
        // Moves the listener for local id 0 from the previous view model to this one, so its
        // change notifications arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.teldator.common.ui.viewmodels.intro.IntroPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldator.common.ui.viewmodels.intro.IntroPageViewModel ViewModel, int fieldId) {
        // Only whole-object notifications mark the view dirty; any other property id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.teldator.common.ui.viewmodels.intro.IntroPageViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIntroScreenDataScreenImage = null;
        String viewModelIntroScreenDataDescription = null;
        String viewModelIntroScreenDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.introScreenData
                com.teldator.common.utils.IntroScreenData viewModelIntroScreenData = null;
                if (viewModel != null) {
                    viewModelIntroScreenData = viewModel.getIntroScreenData();
                }

                // A null view model or a null IntroScreenData leaves all three values null, which
                // clears both texts and hands null to the image adapter.
                if (viewModelIntroScreenData != null) {
                    viewModelIntroScreenDataTitle = viewModelIntroScreenData.getTitle();
                    // read viewModel.introScreenData.screenImage
                    viewModelIntroScreenDataScreenImage = viewModelIntroScreenData.getScreenImage();
                    viewModelIntroScreenDataDescription = viewModelIntroScreenData.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.teldator.common.utils.databinding.ImageViewBindingAdaptersKt.loadImageDrawable(this.ivIntro, viewModelIntroScreenDataScreenImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelIntroScreenDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelIntroScreenDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
