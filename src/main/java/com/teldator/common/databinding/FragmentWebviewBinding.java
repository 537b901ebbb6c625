/*
 * Gives typed access to the fragment_webview views, a WebView inside a container, two filler views
 * named for the top and bottom cutouts, the coordinator and the included content_webview binding,
 * plus the BrowserViewModel that the layout reads. FragmentWebviewBindingImpl supplies the views
 * through the protected constructor and implements setViewModel, handing the model on to the
 * included binding. The static methods here only pass the layout id to the data binding library.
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
 * Binding for the fragment_webview layout: a marker's web page over the AR view.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * A binding, not a view: the included layout has its own variables, which the subclass feeds
   * from this class's model.
   */
  @NonNull
  public final com.teldator.common.databinding.ContentWebviewBinding contentWebview;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final android.view.View filledBottomCutout;

  @NonNull
  public final android.view.View filledTopCutout;

  /**
   * Only stored here; nothing in this class configures the WebView or loads content into it.
   */
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Kept here, but the layout uses it only by passing it to the included binding.
   */
  @Bindable
  protected com.teldator.common.ui.viewmodels.browser.BrowserViewModel mViewModel;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, com.teldator.common.databinding.ContentWebviewBinding contentWebview, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, android.view.View filledBottomCutout, android.view.View filledTopCutout, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentWebview = contentWebview;
    this.coordinator = coordinator;
    this.filledBottomCutout = filledBottomCutout;
    this.filledTopCutout = filledTopCutout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable com.teldator.common.ui.viewmodels.browser.BrowserViewModel viewModel);

  @Nullable
  public com.teldator.common.ui.viewmodels.browser.BrowserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view) {
    return (FragmentWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_webview);
  }
}
