/*
 * Binds a NotificationItemViewModel to a card layout that holds a new-item image and four text
 * views for month, day, header and body. Setting the view model or calling invalidateAll raises
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock, reads the model's getters once, and pushes the values into the views.
 * Bit 0x1 marks a changed view model and bit 0x2 a full rebind, and only a full rebind also runs
 * addLinks on the body text.
 */
package com.teldator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;
import com.teldator.common.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The date container has no binding expression, so it is found by its id and stored in
        // slot 6 of the bindings array.
        sViewsWithIds.put(R.id.llDate, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: slots 0 to 5 come from tagged views in the layout
        // and slot 6 from the id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, so no model field is watched for changes; the
        // date container and the day text view are handed to the superclass, which keeps them as
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each view's tag drops the binding tag once the view has been collected into a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, because it schedules executeBindings,
        // which touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with only the full-rebind flag, so the next pass sets
                // all texts and also applies addLinks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is recognised; other ids leave the binding untouched and
        // return false, while a value of another type under that id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.notifications.NotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.notifications.NotificationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit, so a model swap updates texts and visibility but does
            // not reapply addLinks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observable fields registered, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes made while this pass
            // runs raise fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMonth = null;
        boolean viewModelIsNew = false;
        com.teldator.common.ui.viewmodels.notifications.NotificationItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDay = null;
        java.lang.String viewModelHeader = null;
        java.lang.String viewModelBody = null;

        // Either bit forces the model to be read; with a null model every text stays null and
        // isNew stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonth = viewModel.getMonth();
                    // read viewModel.isNew
                    viewModelIsNew = viewModel.isNew();
                    // read viewModel.day
                    viewModelDay = viewModel.getDay();
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                    // read viewModel.body
                    viewModelBody = viewModel.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setViewModel the flags are 0x1, so this block runs and the one
            // below is skipped; after invalidateAll they are 0x2 and both blocks run.
            this.mboundView1.setVisibility(com.teldator.common.utils.databinding.CommonAdaptersKt.convertBooleanToVisibility(viewModelIsNew));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, viewModelDay);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Applied only on a full rebind, since neither argument depends on the model.
            com.teldator.common.utils.databinding.TextAdaptersKt.addLinks(this.mboundView5, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind, applies the one-time bindings
        flag mapping end*/
}
