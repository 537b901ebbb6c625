/*
 * Declares the typed binding for the featured web-view screen. It holds a coordinator root, a
 * toolbar, a swipe-to-refresh container around a nested-scrolling web view, a full-screen
 * container, and a bottom navigation bar held as its own nested binding. Callers create it through
 * inflate or bind, which both use R.layout.fragment_featured_webview, then pass a
 * FeaturedWebviewViewModel to setViewModel. The concrete subclass holds further private views and
 * connects the view model's observables to them.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldator.common.R;
import com.teldator.common.ui.view.customviews.NestedScrollableWebview;
import com.teldator.common.ui.viewmodels.featured.FeaturedWebviewViewModel;

public abstract class FragmentFeaturedWebviewBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a plain view, so the navigation bar's
   * own views are reached through it.
   */
  @NonNull
  public final BottomNavigationBinding bottomNavigation;

  @NonNull
  public final FrameLayout bottomNavigationFrameLayout;

  @NonNull
  public final ImageView bottomNavigationShadow;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass sets this custom web view's url through a binding adapter.
   */
  @NonNull
  public final NestedScrollableWebview webView;

  /**
   * Wraps the web view; the subclass drives its refreshing state, its enabled state and its
   * refresh listener.
   */
  @NonNull
  public final SwipeRefreshLayout webviewContainer;

  @Bindable
  protected FeaturedWebviewViewModel mViewModel;

  /**
   * The subclass passes views it has already pulled from its mapped slots; _localFieldCount
   * reserves the observable slots the subclass registers.
   */
  protected FragmentFeaturedWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationBinding bottomNavigation,
      FrameLayout bottomNavigationFrameLayout, ImageView bottomNavigationShadow,
      CoordinatorLayout coordinator, FrameLayout fullscreenContainer, Toolbar toolbar,
      NestedScrollableWebview webView, SwipeRefreshLayout webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationFrameLayout = bottomNavigationFrameLayout;
    this.bottomNavigationShadow = bottomNavigationShadow;
    this.coordinator = coordinator;
    this.fullscreenContainer = fullscreenContainer;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webviewContainer = webviewContainer;
  }

  /**
   * The subclass implements this by observing the view model and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable FeaturedWebviewViewModel viewModel);

  @Nullable
  public FeaturedWebviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeaturedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentFeaturedWebviewBinding>inflateInternal(inflater, R.layout.fragment_featured_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeaturedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<FragmentFeaturedWebviewBinding>inflateInternal(inflater, R.layout.fragment_featured_webview, null, false, component);
  }

  @NonNull
  public static FragmentFeaturedWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeaturedWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_featured_webview.
    return (FragmentFeaturedWebviewBinding)bind(component, view, R.layout.fragment_featured_webview);
  }
}
