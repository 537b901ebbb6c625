/*
 * Declares the typed binding for the build-versions layout. It holds four view references and two
 * bindable variables, plus static entry points that either inflate
 * R.layout.fragment_build_versions or attach to a view that is already inflated. The concrete
 * subclass supplies the variable setters and the rebind logic. Callers get an instance through
 * inflate or bind, then set the variables. The getters return whatever the setters last stored,
 * and either may be null.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvazo.unitysdk.ARGOUnitySDK;
import com.teldator.common.R;
import com.teldator.common.ui.viewmodels.settings.BuildVersionsViewModel;

public abstract class FragmentBuildVersionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final TextView tvSdkVersion;

  @NonNull
  public final TextView tvUiVersion;

  @NonNull
  public final TextView tvUnityVersion;

  @Bindable
  protected BuildVersionsViewModel mViewModel;

  @Bindable
  protected ARGOUnitySDK mUnitySdk;

  /**
   * The subclass calls this with views it has already located in the inflated hierarchy; the local
   * field count tells the base class how many observable slots to reserve.
   */
  protected FragmentBuildVersionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogContainer, TextView tvSdkVersion, TextView tvUiVersion,
      TextView tvUnityVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.tvSdkVersion = tvSdkVersion;
    this.tvUiVersion = tvUiVersion;
    this.tvUnityVersion = tvUnityVersion;
  }

  /**
   * The subclass implements this and decides whether storing the variable also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BuildVersionsViewModel viewModel);

  @Nullable
  public BuildVersionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUnitySdk(@Nullable ARGOUnitySDK unitySdk);

  @Nullable
  public ARGOUnitySDK getUnitySdk() {
    return mUnitySdk;
  }

  @NonNull
  public static FragmentBuildVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which is null unless one was
    // set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentBuildVersionsBinding>inflateInternal(inflater, R.layout.fragment_build_versions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuildVersionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentBuildVersionsBinding>inflateInternal(inflater, R.layout.fragment_build_versions, null, false, component);
  }

  @NonNull
  public static FragmentBuildVersionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuildVersionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_build_versions; the cast relies on the
    // view coming from that layout.
    return (FragmentBuildVersionsBinding)bind(component, view, R.layout.fragment_build_versions);
  }
}
