/*
 * Binds the build-versions layout: the four views are taken from mapped binding slots, and a
 * single dirty bit drives a pass that writes the three version texts. No observable is registered,
 * so after the first pass the texts change only when invalidateAll runs again. mDirtyFlags is
 * shared between the binding pass and any thread that calls invalidateAll, so every access locks
 * on this.
 */
package com.teldator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvazo.unitysdk.ARGOUnitySDK;
import com.teldator.common.BR;
import com.teldator.common.ui.viewmodels.settings.BuildVersionsViewModel;

public class FragmentBuildVersionsBindingImpl extends FragmentBuildVersionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentBuildVersionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a four-element array with the tagged views; this
    // layout has no included layouts and no views located only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentBuildVersionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: slot 1 holds the UI version text and slot 2 the SDK
    // version text. Zero local fields means no observable slots.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tags now that each view is held in a field.
    this.dialogContainer.setTag(null);
    this.tvSdkVersion.setTag(null);
    this.tvUiVersion.setTag(null);
    this.tvUnityVersion.setTag(null);
    // Records this binding on the root view, so a later bind on the same view finds it.
    setRootTag(root);
    // Sets the one dirty bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit executeBindings tests, so this forces all three version texts to be
        // written again.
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

  /**
   * Returns false for any variable id other than the two this layout declares. The casts throw
   * ClassCastException if a value of the wrong type is passed.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BuildVersionsViewModel) variable);
    }
    else if (BR.unitySdk == variableId) {
      setUnitySdk((ARGOUnitySDK) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference; this sets no dirty bit and requests no new pass.
   */
  public void setViewModel(@Nullable BuildVersionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  public void setUnitySdk(@Nullable ARGOUnitySDK UnitySdk) {
    this.mUnitySdk = UnitySdk;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock, so a change that arrives during the pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the version texts are only set on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSdkVersion, "5.4.1");
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUiVersion, "6.4.1");
        // This text comes from the SDK class's static getVersion on each full rebind, unlike the
        // two fixed strings above.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnityVersion, ARGOUnitySDK.getVersion());
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is ever registered, so no field change triggers a rebind.
    return false;
  }
}
