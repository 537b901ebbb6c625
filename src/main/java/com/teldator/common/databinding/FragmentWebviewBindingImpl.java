/*
 * Does no view updates of its own: its only expression passes the BrowserViewModel to the included
 * content_webview binding. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach
 * that child, and executeBindings sets the child's model only when this binding is dirty and then
 * runs the child's pending bindings on every pass.
 */
package com.teldator.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;
import com.teldator.common.R;

/**
 * Hands the web view's view model on to the included web view content.
 */
public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, includes content_webview, whose binding goes to slot 1; the four views
        // with ids take slots 2 to 5, so mapBindings is asked for 6.
        sIncludes.setIncludes(0, new String[]{"content_webview"}, new int[]{1}, new int[]{R.layout.content_webview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.filledTopCutout, 4);
        sViewsWithIds.put(R.id.filledBottomCutout, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (com.teldator.common.databinding.ContentWebviewBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[3]);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding and both update together.
        setContainedBinding(this.contentWebview);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // The child is invalidated too, so a full refresh redraws the included content and not
        // only this binding's own state.
        contentWebview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding itself is clean.
        return contentWebview.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.teldator.common.ui.viewmodels.browser.BrowserViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.teldator.common.ui.viewmodels.browser.BrowserViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any lifecycle-aware data its own expressions read is
        // observed too.
        contentWebview.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any change of what the layout reads rebinds the whole layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipping the set when clean leaves the child's model untouched when only the child was
        // dirty.
        if (dirtyFlags != 0) this.contentWebview.setViewModel(mViewModel);
        // Runs the child's bindings in the same pass, so its views update together with any model
        // handed to it above.
        executeBindingsOn(contentWebview);
    }
}
