/*
 * Fills the intro page's image, title and description from the IntroScreenData held by an
 * IntroPageViewModel. Only the view model itself is observed, in slot 0. setViewModel or a
 * whole-object change sets bit 0x1, and invalidateAll sets 0x2. On either bit, executeBindings
 * reads the screen data once and pushes all three values together.
 */
package com.zenvetec.bear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetec.bear.R;

public class FragmentIntroPageBindingImpl extends FragmentIntroPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // parent and scrollView carry ids but no bound values, and are placed at indices 4 and 5
        // of the bindings array sized 6 below.
        sViewsWithIds.put(R.id.parent, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentIntroPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIntroPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIntro.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs a first pass, so the image and texts are set, to null, even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted; others return false.
        if (3 == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.intro.IntroPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.intro.IntroPageViewModel ViewModel) {
        // Observing the view model lets its change notifications with field id 0 mark the page
        // dirty; notifications with other ids return false in onChangeViewModel, so changes to
        // single properties do not trigger a rebind here.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        if (fieldId == 0) {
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
            // Taking and zeroing the flags under the lock keeps a change made during the pass for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIntroScreenDataDescription = null;
        android.graphics.drawable.Drawable viewModelIntroScreenDataScreenImage = null;
        java.lang.String viewModelIntroScreenDataTitle = null;
        com.teldator.common.ui.viewmodels.intro.IntroPageViewModel viewModel = mViewModel;
        com.teldator.common.utils.IntroScreenData viewModelIntroScreenData = null;

        // Mask 0x3 covers both bits, so every pass re-reads introScreenData; for example, flags
        // 0x1 after setViewModel and 0x2 after invalidateAll both reach this block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.introScreenData
                    viewModelIntroScreenData = viewModel.getIntroScreenData();
                }


                // If the view model or its introScreenData is null, all three values stay null and
                // are still pushed to the views below.
                if (viewModelIntroScreenData != null) {
                    // read viewModel.introScreenData.description
                    viewModelIntroScreenDataDescription = viewModelIntroScreenData.getDescription();
                    // read viewModel.introScreenData.screenImage
                    viewModelIntroScreenDataScreenImage = viewModelIntroScreenData.getScreenImage();
                    // read viewModel.introScreenData.title
                    viewModelIntroScreenDataTitle = viewModelIntroScreenData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three views are updated together in one branch: the drawable goes through
            // loadImageDrawable and the strings through the TextView adapter.
            com.teldator.common.utils.databinding.ImageViewBindingAdaptersKt.loadImageDrawable(this.ivIntro, viewModelIntroScreenDataScreenImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelIntroScreenDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelIntroScreenDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
