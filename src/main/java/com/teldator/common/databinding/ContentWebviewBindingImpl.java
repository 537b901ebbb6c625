/*
 * Keeps a floating close button, a FrameLayout whose visibility follows isDownloadStarted, a
 * download progress bar and the page-load progress bar in step with a BrowserViewModel. Observable
 * fields of the view model report changes through onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, reads only the values whose bits are set,
 * re-registers listeners on the observables it read, and writes the values to the views. Clicks on
 * three views pass through numbered OnClickListener callbacks into _internalCallbackOnClick, which
 * forwards them to the view model. Every update of mDirtyFlags after construction happens under
 * the instance lock.
 */
package com.teldator.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;
import com.teldator.common.R;
import com.teldator.common.ui.viewmodels.browser.BrowserViewModel;
import com.teldator.common.utils.databinding.CommonAdaptersKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ContentWebviewBindingImpl extends ContentWebviewBinding implements com.teldator.common.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the two id-matched containers are listed; 6 and 7 are their slots in the array that
   * mapBindings fills and the constructor casts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fullscreenContainer, 6);
    sViewsWithIds.put(R.id.cutContainer, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final FloatingActionButton mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView3;
  @NonNull
  private final ProgressBar mboundView4;
  @NonNull
  private final ImageView mboundView5;
  // click listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback12;
  @Nullable
  private final android.view.View.OnClickListener mCallback13;
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  public ContentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's hierarchy into an array of 8 slots, with the two containers at
    // 6 and 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ContentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable slots and matches local field ids 0 to 3 in updateRegistration
    // and onFieldChange; slot 2 holds the page-load progress bar exposed as webViewProgress.
    super(bindingComponent, root, 4
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.FrameLayout) bindings[6]
      , (android.widget.ProgressBar) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // setTag(null) clears the layout tag each view carried for mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.webViewProgress.setTag(null);
    // Tags the root with this binding so that a later lookup on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback12 = new com.teldator.common.generated.callback.OnClickListener(this, 2);
    mCallback13 = new com.teldator.common.generated.callback.OnClickListener(this, 3);
    mCallback11 = new com.teldator.common.generated.callback.OnClickListener(this, 1);
    // Replaces the all-ones initial flags with only the full-rebind bit and schedules the first
    // executeBindings, which attaches the click listeners and reads every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough because bit 4 alone selects every branch of
        // executeBindings.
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
      // Any other id leaves the binding unchanged and returns false, so the caller can tell this
      // layout has no such variable.
      if (BR.viewModel == variableId) {
        setViewModel((com.teldator.common.ui.viewmodels.browser.BrowserViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

    @Override
    public void setViewModel(@Nullable BrowserViewModel ViewModel) {
      // Moves the slot-3 listener from the old view model to the new one so that whole-object
      // notifications reach onChangeViewModel; a null argument only drops the listener.
      updateRegistration(3, ViewModel);
      this.mViewModel = ViewModel;
      synchronized(this) {
        // Bit 3 is in every value mask of executeBindings, so the next pass rereads all four view
        // model values and registers on the new view model's observables.
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; a true result tells the base class to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsDownloadStarted((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelDownloadProgress((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelIsProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModel((com.teldator.common.ui.viewmodels.browser.BrowserViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsDownloadStarted(androidx.databinding.ObservableBoolean ViewModelIsDownloadStarted, int fieldId) {
    // Only a whole-object notification (BR._all) sets the bit; any other field id returns false
    // and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDownloadProgress(androidx.databinding.ObservableInt ViewModelDownloadProgress, int fieldId) {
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
  private boolean onChangeViewModel(com.teldator.common.ui.viewmodels.browser.BrowserViewModel ViewModel, int fieldId) {
    // A change reported for one named property of the view model is ignored here; only BR._all
    // counts.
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
    synchronized(this) {
      // Because the flags are copied and cleared under the lock, a change flagged while the views
      // are updating sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teldator.common.ui.viewmodels.browser.BrowserViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsDownloadStarted = null;
    int viewModelDownloadProgress = 0;
    androidx.databinding.ObservableInt viewModelDownloadProgressJavaLangObjectNull = null;
    androidx.databinding.ObservableBoolean viewModelIsProgressBarVisible = null;
    boolean viewModelIsProgressBarVisibleGetVal = false;
    boolean viewModelIsDownloadStartedGetVal = false;
    boolean viewModelIsCloseButtonVisibleGetVal = false;

    // Each mask joins a value's own bit with bit 3 (view model set) and bit 4 (full rebind). For
    // example, a downloadProgress change sets 0x2. Since 0x2 & 0x1a is non-zero while 0x2 masked
    // with 0x19, 0x1c or 0x18 is zero, only this value's read and setProgress run.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.isDownloadStarted
          viewModelIsDownloadStarted = viewModel.isDownloadStarted();
        }
        // Registers slot 0 on the observable just read, or drops it when the view model or field
        // is null, so the next change to it calls back into onFieldChange.
        updateRegistration(0, viewModelIsDownloadStarted);
        if (viewModelIsDownloadStarted != null) {
          // read viewModel.isDownloadStarted.get()
          viewModelIsDownloadStartedGetVal = viewModelIsDownloadStarted.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.downloadProgress
          viewModelDownloadProgressJavaLangObjectNull = viewModel.getDownloadProgress();
        }
        updateRegistration(1, viewModelDownloadProgressJavaLangObjectNull);

        // With no view model or no observable, the progress stays 0 and the visibility flags stay
        // false.
        if (viewModelDownloadProgressJavaLangObjectNull != null) {
          // read viewModel.downloadProgress.get()
          viewModelDownloadProgress = viewModelDownloadProgressJavaLangObjectNull.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.isProgressBarVisible
          viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
        }
        updateRegistration(2, viewModelIsProgressBarVisible);
        if (viewModelIsProgressBarVisible != null) {
          // read viewModel.isProgressBarVisible.get()
          viewModelIsProgressBarVisibleGetVal = viewModelIsProgressBarVisible.get();
        }
      }
      // isCloseButtonVisible is a plain boolean read directly, so it is reread only when the view
      // model is set or on a full rebind; no listener watches it.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.isCloseButtonVisible
          viewModelIsCloseButtonVisibleGetVal = viewModel.isCloseButtonVisible();
        }
    }

    }
    // Listeners are attached only on a full rebind because the callback objects never change; they
    // read mViewModel at click time, so swapping the view model needs no rewiring.
    if ((dirtyFlags & 0x10L) != 0) {

      this.mboundView1.setOnClickListener(mCallback11);
      this.mboundView4.setOnClickListener(mCallback12);
      this.mboundView5.setOnClickListener(mCallback13);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.mboundView1.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsCloseButtonVisibleGetVal));
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.mboundView3.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsDownloadStartedGetVal));
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.mboundView4.setProgress(viewModelDownloadProgress);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // This is the page-load bar in slot 2, not mboundView4, which shows download progress.
      this.webViewProgress.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsProgressBarVisibleGetVal));
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // The view model is read when the click happens; with none set, the click does nothing.
    com.teldator.common.ui.viewmodels.browser.BrowserViewModel viewModel = mViewModel;
    switch(sourceId) {
      // Sources 3 (image view) and 2 (download progress bar) both abort the download, and source
      // 1, the floating button, closes the view.
      case 3: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.abortDownload();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.abortDownload();
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.closeView();
        }
        break;
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isDownloadStarted
      flag 1 (0x2L): viewModel.downloadProgress
      flag 2 (0x4L): viewModel.isProgressBarVisible
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): full rebind (set by invalidateAll)
    flag mapping end*/
}
