/*
 * Holds typed references to the activity_settings layout's coordinator, toolbar, container and its
 * text rows, plus the SettingsViewModel that its binding expressions read. Instances come from the
 * static inflate and bind methods, which let the data binding library build the concrete subclass
 * for this layout and hand the views to the protected constructor. setViewModel is abstract so
 * that subclass can store the model and schedule a rebind, while getViewModel only returns what
 * was stored.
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
 * Binding for the activity_settings layout: the settings list.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cutContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Each TextView below is a separate row; all are final and set once, by the constructor, from
   * the views the concrete subclass finds in the layout.
   */
  @NonNull
  public final android.widget.TextView tvBuildVersions;

  @NonNull
  public final android.widget.TextView tvContactUs;

  @NonNull
  public final android.widget.TextView tvHelp;

  @NonNull
  public final android.widget.TextView tvQaSettings;

  @NonNull
  public final android.widget.TextView tvRateApp;

  @NonNull
  public final android.widget.TextView tvTos;

  @Bindable
  protected com.teldator.common.ui.viewmodels.settings.SettingsViewModel mViewModel;

  /**
   * The parameter order must match the order the subclass passes its views in; two TextViews in
   * swapped positions would still compile but land in the wrong fields.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, androidx.constraintlayout.widget.ConstraintLayout cutContainer, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvBuildVersions, android.widget.TextView tvContactUs, android.widget.TextView tvHelp, android.widget.TextView tvQaSettings, android.widget.TextView tvRateApp, android.widget.TextView tvTos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.cutContainer = cutContainer;
    this.toolbar = toolbar;
    this.tvBuildVersions = tvBuildVersions;
    this.tvContactUs = tvContactUs;
    this.tvHelp = tvHelp;
    this.tvQaSettings = tvQaSettings;
    this.tvRateApp = tvRateApp;
    this.tvTos = tvTos;
  }

  public abstract void setViewModel(@Nullable com.teldator.common.ui.viewmodels.settings.SettingsViewModel viewModel);

  @Nullable
  public com.teldator.common.ui.viewmodels.settings.SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root carries
    // no layout parameters from a parent until it is added to one.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_settings; the library maps it to the concrete subclass
    // by layout id before this cast.
    return (ActivitySettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings);
  }
}
