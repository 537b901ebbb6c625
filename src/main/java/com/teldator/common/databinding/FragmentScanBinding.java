/*
 * Declares the binding for the scan screen layout, with its views as public final fields and the
 * ScanViewModel they are bound to. The static inflate and bind methods hand R.layout.fragment_scan
 * to the ViewDataBinding library, which returns the concrete binding for that layout. When no
 * component is passed, they use the default DataBindingComponent. Subclasses such as
 * FragmentScanBindingImpl supply setViewModel, which stores the view model and schedules a rebind.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.R;
import com.teldator.common.ui.view.customviews.ShadowLayout;
import com.teldator.common.ui.viewmodels.scan.ScanViewModel;

public abstract class FragmentScanBinding extends ViewDataBinding {
  public final FrameLayout bottomNavigationBackDummy;

  public final LinearLayout btnFeaturedWrapper;

  public final LinearLayout btnHistoryWrapper;

  public final ImageView btnNotifications;

  public final ImageView btnScan;

  public final ImageView btnSettings;

  public final ImageView btnStopScan;

  public final CoordinatorLayout coordinator;

  public final ImageView ivHistory;

  public final ImageView ivNavFeatured;

  public final ImageView ivRestrictedScanningHintExit;

  public final LinearLayout restrictedScanningHint;

  public final ShadowLayout rlMainContainer;

  public final TextView tvHistory;

  public final TextView tvNavFeatured;

  public final TextView tvScanDummy;

  public final TextView tvScanGuidance;

  public final TextView tvsRestrictedScanningHint;

  @Bindable
  protected ScanViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass listens to, five in
   * FragmentScanBindingImpl; the views are passed in field order and stored as given.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomNavigationBackDummy, LinearLayout btnFeaturedWrapper,
      LinearLayout btnHistoryWrapper, ImageView btnNotifications, ImageView btnScan,
      ImageView btnSettings, ImageView btnStopScan, CoordinatorLayout coordinator,
      ImageView ivHistory, ImageView ivNavFeatured, ImageView ivRestrictedScanningHintExit,
      LinearLayout restrictedScanningHint, ShadowLayout rlMainContainer, TextView tvHistory,
      TextView tvNavFeatured, TextView tvScanDummy, TextView tvScanGuidance,
      TextView tvsRestrictedScanningHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBackDummy = bottomNavigationBackDummy;
    this.btnFeaturedWrapper = btnFeaturedWrapper;
    this.btnHistoryWrapper = btnHistoryWrapper;
    this.btnNotifications = btnNotifications;
    this.btnScan = btnScan;
    this.btnSettings = btnSettings;
    this.btnStopScan = btnStopScan;
    this.coordinator = coordinator;
    this.ivHistory = ivHistory;
    this.ivNavFeatured = ivNavFeatured;
    this.ivRestrictedScanningHintExit = ivRestrictedScanningHintExit;
    this.restrictedScanningHint = restrictedScanningHint;
    this.rlMainContainer = rlMainContainer;
    this.tvHistory = tvHistory;
    this.tvNavFeatured = tvNavFeatured;
    this.tvScanDummy = tvScanDummy;
    this.tvScanGuidance = tvScanGuidance;
    this.tvsRestrictedScanningHint = tvsRestrictedScanningHint;
  }

  public abstract void setViewModel(ScanViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root, when given, supplies layout parameters, and attachToRoot decides whether the new layout
   * is added to it.
   */
  public static FragmentScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the library mapping R.layout.fragment_scan to a FragmentScanBinding
    // subclass.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  public static FragmentScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(View view, Object component) {
    // view is expected to be the root of an inflated fragment_scan layout, so that the binding
    // returned for that layout id can be cast to FragmentScanBinding.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
