/*
 * Declares the typed view fields and the view model slot for the activity_browser layout, and
 * leaves setViewModel to the subclass that does the binding work. The static inflate and bind
 * methods go through ViewDataBinding with the default binding component, which picks the concrete
 * binding by layout id. The view model is kept in mViewModel and read back by getViewModel, and
 * setting it is what drives the web view content's rebinding.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.R;

/**
 * Binding for the activity_browser layout: the in-app browser.
 */
public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  /**
   * The binding of the included content_webview layout rather than a plain view; it receives this
   * binding's view model.
   */
  @NonNull
  public final com.teldator.common.databinding.ContentWebviewBinding contentWebview;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.teldator.common.ui.view.customviews.NestedScrollableWebview webView;

  /**
   * Bindable, so setting it notifies listeners of BR.viewModel.
   */
  @Bindable
  protected com.teldator.common.ui.viewmodels.browser.BrowserViewModel mViewModel;

  protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, com.teldator.common.databinding.ContentWebviewBinding contentWebview, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, com.google.android.material.floatingactionbutton.FloatingActionButton fab, androidx.appcompat.widget.Toolbar toolbar, com.teldator.common.ui.view.customviews.NestedScrollableWebview webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.contentWebview = contentWebview;
    this.coordinator = coordinator;
    this.fab = fab;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Implementations must store the model and schedule a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable com.teldator.common.ui.viewmodels.browser.BrowserViewModel viewModel);

  @Nullable
  public com.teldator.common.ui.viewmodels.browser.BrowserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View view) {
    return (ActivityBrowserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_browser);
  }
}
