/*
 * Holds typed references to the views of the help dialog layout and to the bound
 * HelpDialogViewModel, and offers static factories that inflate or bind that layout. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload passes the fragment_help_dialog resource to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass supplies the views through the
 * constructor and implements setViewModel, which stores the model that getViewModel returns.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teldator.common.R;
import com.teldator.common.ui.viewmodels.help.HelpDialogViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHelpDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 vpDialog;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected HelpDialogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; each
   * view argument is stored unchanged in its final field.
   */
  protected FragmentHelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNext, TextView btnOk, ImageView btnPrevious, View line,
      NestedScrollView nestedScrollView, ConstraintLayout relativeLayout, TabLayout tabDots,
      TextView title, ViewPager2 vpDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.btnPrevious = btnPrevious;
    this.line = line;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayout = relativeLayout;
    this.tabDots = tabDots;
    this.title = title;
    this.vpDialog = vpDialog;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable HelpDialogViewModel viewModel);

  @Nullable
  public HelpDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's parent and attachToRoot flag, so the same factory serves attached
    // and detached use.
    return ViewDataBinding.<FragmentHelpDialogBinding>inflateInternal(inflater, R.layout.fragment_help_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree whose layout params are
    // not taken from any container.
    return ViewDataBinding.<FragmentHelpDialogBinding>inflateInternal(inflater, R.layout.fragment_help_dialog, null, false, component);
  }

  public static FragmentHelpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_help_dialog root instead of inflating a new one.
    return (FragmentHelpDialogBinding)bind(component, view, R.layout.fragment_help_dialog);
  }
}
