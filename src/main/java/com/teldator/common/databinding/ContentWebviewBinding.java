/*
 * Gives typed access to three views of the content_webview layout and holds the BrowserViewModel
 * it shows; a concrete subclass supplies setViewModel and the binding logic. Callers get an
 * instance from the inflate overloads, which all end in inflateInternal with the same layout id,
 * or wrap a view already inflated from that layout with bind. Overloads without a component
 * argument fill in DataBindingUtil's default component before delegating.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.R;
import com.teldator.common.ui.viewmodels.browser.BrowserViewModel;

public abstract class ContentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cutContainer;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final ProgressBar webViewProgress;

  /**
   * Null until a view model is set through the subclass, so getViewModel can return null.
   */
  @Bindable
  protected BrowserViewModel mViewModel;

  /**
   * The subclass passes these views already cast from its mapped view array; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected ContentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cutContainer, FrameLayout fullscreenContainer, ProgressBar webViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutContainer = cutContainer;
    this.fullscreenContainer = fullscreenContainer;
    this.webViewProgress = webViewProgress;
  }

  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

  @Nullable
  public BrowserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)} in app code instead.
   */
  @NonNull
  @Deprecated
  public static ContentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ContentWebviewBinding>inflateInternal(inflater, R.layout.content_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #inflate(LayoutInflater)} in app code instead.
   */
  @NonNull
  @Deprecated
  public static ContentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ContentWebviewBinding>inflateInternal(inflater, R.layout.content_webview, null, false, component);
  }

  @NonNull
  public static ContentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #bind(View)} in app code instead.
   */
  @Deprecated
  public static ContentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup build the binding for content_webview; the result is cast to
    // this type.
    return (ContentWebviewBinding)bind(component, view, R.layout.content_webview);
  }
}
