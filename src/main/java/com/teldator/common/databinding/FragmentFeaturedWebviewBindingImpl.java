/*
 * Connects a FeaturedWebviewViewModel to the featured web-view screen. Ten observable slots (0–9)
 * track nine observables of the view model plus the view model itself, and each slot owns one bit
 * in mDirtyFlags; 0x400 marks a full rebind. When an observable changes, onFieldChange sets its
 * bit. The next executeBindings pass then re-reads only the values whose masks include that bit,
 * moves each registration to the current observable, and writes the title, url, no-content views,
 * progress bar and refresh state. Clicks on the no-content button and swipe-to-refresh gestures go
 * through two listener objects that call back into this class, which forwards them to the current
 * view model.
 */
package com.teldator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.BR;
import com.teldator.common.R;
import com.teldator.common.ui.viewmodels.featured.FeaturedWebviewViewModel;
import com.teldator.common.utils.databinding.CommonAdaptersKt;

/**
 * Implements both callback interfaces, so the listener objects created in the constructor can
 * route events back here.
 */
public class FragmentFeaturedWebviewBindingImpl extends FragmentFeaturedWebviewBinding implements com.teldator.common.generated.callback.OnClickListener.Listener, com.teldator.common.generated.callback.OnRefreshListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fullscreenContainer, 12);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.bottomNavigationShadow, 11);
    sViewsWithIds.put(R.id.bottomNavigation, 9);
  }
  /**
   * Views that receive bound values but have no public field in the superclass.
   */
  @NonNull
  private final android.widget.TextView titleView;
  @NonNull
  private final android.widget.LinearLayout noContentContainer;
  @NonNull
  private final android.widget.TextView noContentTextView;
  @NonNull
  private final android.widget.TextView noContentButton;
  @NonNull
  private final android.widget.ProgressBar progressBar;
  /**
   * Created once in the constructor and attached to its view on the first full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener noContentButtonClickListener;
  @Nullable
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;

  /**
   * All bits stay set until invalidateAll in the constructor narrows the value to 0x400.
   */
  private long mDirtyFlags = -1L;

  public FragmentFeaturedWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: 0–8 are tagged views, and 9–12 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentFeaturedWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Ten local fields match observable slots 0–9, used by updateRegistration and onFieldChange.
    // The bottom navigation slot holds the included layout's root, which is wrapped in its own
    // binding, or null when that view is absent.
    super(bindingComponent, root, 10
        , (bindings[9] != null) ? com.teldator.common.databinding.BottomNavigationBinding.bind((View) bindings[9]) : null
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (com.teldator.common.ui.view.customviews.NestedScrollableWebview) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    // Clears tags on the tagged views only; the id-located views in slots 9–12 are left as they
    // are.
    this.bottomNavigationFrameLayout.setTag(null);
    this.coordinator.setTag(null);
    // The private views are assigned after super because the superclass constructor only takes the
    // public ones.
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.noContentContainer = (android.widget.LinearLayout) bindings[5];
    this.noContentContainer.setTag(null);
    this.noContentTextView = (android.widget.TextView) bindings[6];
    this.noContentTextView.setTag(null);
    this.noContentButton = (android.widget.TextView) bindings[7];
    this.noContentButton.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[8];
    this.progressBar.setTag(null);
    this.webView.setTag(null);
    this.webviewContainer.setTag(null);
    setRootTag(root);
    // Source ids 2 and 1 are handed back to the callbacks, which do not branch on them because
    // each listener has a single target.
    noContentButtonClickListener = new com.teldator.common.generated.callback.OnClickListener(this, 2);
    refreshListener = new com.teldator.common.generated.callback.OnRefreshListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x400 is part of every mask tested in executeBindings, so the next pass re-reads all
        // observables and attaches the listeners.
        mDirtyFlags = 0x400L;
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
   * Only the viewModel variable is accepted; any other id returns false. Passing a value of
   * another type throws ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((FeaturedWebviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable FeaturedWebviewViewModel ViewModel) {
    // Slot 7 observes the view model itself, moving the listener off any previous one; null just
    // removes it.
    updateRegistration(7, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 appears in every observable mask below, so a new view model causes all nine
      // observables to be fetched from it and registered again.
      mDirtyFlags |= 0x80L;
    }
    // Tells any observers of this binding that its viewModel property changed, before the rebind
    // is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; a slot with no case
    // returns false and triggers nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNoContentButtonAnimateLayoutChanges((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelNoContentButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelIsProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelNoContentTextVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelNoContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModel((FeaturedWebviewViewModel) object, fieldId);
      case 8 :
        return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
      case 9 :
        return onChangeViewModelNoContentButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below follows one rule: only a BR._all notification, which ObservableField and
   * ObservableBoolean send on set, sets the slot's bit and returns true so a rebind is scheduled.
   * Any other field id is ignored.
   */
  private boolean onChangeViewModelNoContentButtonAnimateLayoutChanges(androidx.databinding.ObservableBoolean ViewModelNoContentButtonAnimateLayoutChanges, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNoContentButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelNoContentButtonText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsProgressBarVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressBarVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNoContentTextVisibility(androidx.databinding.ObservableBoolean ViewModelNoContentTextVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNoContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelNoContentText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * For the view model itself, a notifyPropertyChanged with a specific property id is ignored;
   * only a change of all properties re-reads the observables.
   */
  private boolean onChangeViewModel(FeaturedWebviewViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNoContentButtonVisibility(androidx.databinding.ObservableBoolean ViewModelNoContentButtonVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping and clearing under the lock lets a change that arrives mid-pass set new bits for
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views receive when the view model or an observable is null: null
    // texts and false flags.
    java.lang.String viewModelNoContentButtonText = null;
    boolean viewModelIsProgressBarNotVisible = false;
    boolean viewModelNoContentButtonVisibility = false;
    boolean viewModelIsRefreshing = false;
    boolean viewModelNoContentButtonAnimateLayoutChanges = false;
    com.teldator.common.ui.viewmodels.featured.FeaturedWebviewViewModel viewModel = mViewModel;
    java.lang.String viewModelUrl = null;
    boolean viewModelIsProgressBarVisible = false;
    java.lang.String viewModelTitle = null;
    boolean viewModelNoContentTextVisibility = false;
    java.lang.String viewModelNoContentText = null;

    // bits 0x1..0x200 follow the view model's observables (see onFieldChange), 0x400 is a full rebind
    if ((dirtyFlags & 0x7ffL) != 0) {
      // Mask example: 0x481 = 0x400 (full rebind) + 0x80 (view model replaced) + 0x1 (this
      // observable changed). Every block below has the same shape with its own bit.
      if ((dirtyFlags & 0x481L) != 0) {
          ObservableBoolean animateLayoutChangesField = null;
          if (viewModel != null) {
            animateLayoutChangesField = viewModel.getNoContentButtonAnimateLayoutChanges();
          }
        // Registers the current observable in slot 0, replacing the earlier one, so its later
        // changes reach onFieldChange; a null field clears the slot.
        updateRegistration(0, animateLayoutChangesField);
          if (animateLayoutChangesField != null) {
            viewModelNoContentButtonAnimateLayoutChanges = animateLayoutChangesField.get();
          }
      }
      if ((dirtyFlags & 0x482L) != 0) {
          ObservableField<String> urlField = null;
          if (viewModel != null) {
            urlField = viewModel.getUrl();
          }
        updateRegistration(1, urlField);
          if (urlField != null) {
            viewModelUrl = urlField.get();
          }
      }
      if ((dirtyFlags & 0x484L) != 0) {
          ObservableField<String> noContentButtonTextField = null;
          if (viewModel != null) {
            noContentButtonTextField = viewModel.getNoContentButtonText();
          }
        updateRegistration(2, noContentButtonTextField);
          if (noContentButtonTextField != null) {
            viewModelNoContentButtonText = noContentButtonTextField.get();
          }
      }
      if ((dirtyFlags & 0x488L) != 0) {
          ObservableField<String> titleField = null;
          if (viewModel != null) {
            titleField = viewModel.getTitle();
          }
        updateRegistration(3, titleField);
          if (titleField != null) {
            viewModelTitle = titleField.get();
          }
      }
      if ((dirtyFlags & 0x490L) != 0) {
          ObservableBoolean progressBarVisibleField = null;
          if (viewModel != null) {
            progressBarVisibleField = viewModel.isProgressBarVisible();
          }
        updateRegistration(4, progressBarVisibleField);
          if (progressBarVisibleField != null) {
            viewModelIsProgressBarVisible = progressBarVisibleField.get();
          }
          // Derived here so the refresh container can be disabled while the progress bar shows;
          // with visible true, this becomes false.
          viewModelIsProgressBarNotVisible = !viewModelIsProgressBarVisible;
      }
      if ((dirtyFlags & 0x4a0L) != 0) {
          ObservableBoolean noContentTextVisibilityField = null;
          if (viewModel != null) {
            noContentTextVisibilityField = viewModel.getNoContentTextVisibility();
          }
        updateRegistration(5, noContentTextVisibilityField);
          if (noContentTextVisibilityField != null) {
            viewModelNoContentTextVisibility = noContentTextVisibilityField.get();
          }
      }
      if ((dirtyFlags & 0x4c0L) != 0) {
          ObservableField<String> noContentTextField = null;
          if (viewModel != null) {
            noContentTextField = viewModel.getNoContentText();
          }
        updateRegistration(6, noContentTextField);
          if (noContentTextField != null) {
            viewModelNoContentText = noContentTextField.get();
          }
      }
      // 0x580 = 0x400 + 0x100 + 0x80, which covers the refreshing flag.
      if ((dirtyFlags & 0x580L) != 0) {
          ObservableBoolean refreshingField = null;
          if (viewModel != null) {
            refreshingField = viewModel.isRefreshing();
          }
        updateRegistration(8, refreshingField);
          if (refreshingField != null) {
            viewModelIsRefreshing = refreshingField.get();
          }
      }
      // 0x680 = 0x400 + 0x200 + 0x80, which covers the button visibility flag.
      if ((dirtyFlags & 0x680L) != 0) {
          ObservableBoolean noContentButtonVisibilityField = null;
          if (viewModel != null) {
            noContentButtonVisibilityField = viewModel.getNoContentButtonVisibility();
          }
        updateRegistration(9, noContentButtonVisibilityField);
          if (noContentButtonVisibilityField != null) {
            viewModelNoContentButtonVisibility = noContentButtonVisibilityField.get();
          }
      }
    }
    // View writes use the same masks as the reads, so a value is pushed to its view only when it
    // was re-read in this pass.
    if ((dirtyFlags & 0x488L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
    if ((dirtyFlags & 0x481L) != 0) {
        androidx.databinding.adapters.ViewGroupBindingAdapter.setAnimateLayoutChanges(this.noContentContainer, viewModelNoContentButtonAnimateLayoutChanges);
    }
    if ((dirtyFlags & 0x4a0L) != 0) {
        // The no-content container's visibility follows the text visibility flag, not a flag of
        // its own.
        this.noContentContainer.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelNoContentTextVisibility));
    }
    if ((dirtyFlags & 0x4c0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noContentTextView, viewModelNoContentText);
    }
    // The listeners and the colour scheme adapter are applied only on a full rebind, since the
    // listener objects never change.
    if ((dirtyFlags & 0x400L) != 0) {
        this.noContentButton.setOnClickListener(noContentButtonClickListener);
        com.teldator.common.utils.databinding.SupportLibAdaptersKt.setColorSchemeResources(this.webviewContainer, true);
        this.webviewContainer.setOnRefreshListener(refreshListener);
    }
    if ((dirtyFlags & 0x484L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noContentButton, viewModelNoContentButtonText);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        // The button's visibility has its own observable, separate from the container's.
        this.noContentButton.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelNoContentButtonVisibility));
    }
    if ((dirtyFlags & 0x490L) != 0) {
        this.progressBar.setVisibility(CommonAdaptersKt.convertBooleanToVisibility(viewModelIsProgressBarVisible));
        // Example: while the progress bar is visible, swipe-to-refresh is disabled; once the bar
        // hides, the container is enabled again.
        this.webviewContainer.setEnabled(viewModelIsProgressBarNotVisible);
    }
    if ((dirtyFlags & 0x482L) != 0) {
        // The url goes through a custom adapter, which runs whenever the url, view model or full
        // rebind bit is set, even when the url is null.
        com.teldator.common.utils.databinding.ViewAdaptersKt.setUrl(this.webView, viewModelUrl);
    }
    if ((dirtyFlags & 0x580L) != 0) {
        // Keeps the spinner in step with the view model's refreshing flag.
        this.webviewContainer.setRefreshing(viewModelIsRefreshing);
    }
  }

  /**
   * Only the no-content button uses this callback, so sourceId is not checked; with no view model
   * set, the click does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.teldator.common.ui.viewmodels.featured.FeaturedWebviewViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onNoContentButtonClick();
    }
  }
  /**
   * Fired by the swipe gesture; it forwards to refreshWebview with true and does nothing while no
   * view model is set.
   */
  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    // localize variables for thread safety
    com.teldator.common.ui.viewmodels.featured.FeaturedWebviewViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.refreshWebview(true);
    }
  }
}
