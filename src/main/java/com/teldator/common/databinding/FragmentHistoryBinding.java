/*
 * Holds the history screen's views, among them the included bottom navigation binding, its shadow
 * image, the RecyclerView and the toolbar, along with the HistoryViewModel that the layout reads.
 * The concrete subclass chosen by the data binding library fills the final fields through the
 * protected constructor and implements setViewModel. The static inflate and bind methods only
 * forward to the library with the fragment_history layout id, so they share one construction path.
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
 * Binding for the fragment_history layout: the scan history list.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout rather than a view; its root view is reached through
   * its getRoot.
   */
  @NonNull
  public final com.teldator.common.databinding.BottomNavigationBinding bottomNavigation;

  @NonNull
  public final android.widget.ImageView bottomNavigationShadow;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final android.widget.RelativeLayout cutContainer;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on the
   * list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected com.teldator.common.ui.viewmodels.history.HistoryViewModel mViewModel;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.teldator.common.databinding.BottomNavigationBinding bottomNavigation, android.widget.ImageView bottomNavigationShadow, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, android.widget.RelativeLayout cutContainer, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationShadow = bottomNavigationShadow;
    this.coordinator = coordinator;
    this.cutContainer = cutContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.teldator.common.ui.viewmodels.history.HistoryViewModel viewModel);

  @Nullable
  public com.teldator.common.ui.viewmodels.history.HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the binding is still what
    // comes back, not root.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return (FragmentHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_history);
  }
}
