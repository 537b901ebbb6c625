/*
 * Declares the binding for the paging progress row of a list, which carries a
 * ProgressItemViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the recyclerview_page_progress layout id. Overloads
 * without a component argument pass DataBindingUtil's default component, and the data binding
 * library, not this class, picks the concrete binding it returns.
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
import com.teldator.common.ui.viewmodels.recycler.ProgressItemViewModel;

public abstract class RecyclerviewPageProgressBinding extends ViewDataBinding {
  /**
   * Marked bindable so the library can refer to it by its variable id; subclasses assign it in
   * setProgressViewModel.
   */
  @Bindable
  protected ProgressItemViewModel mProgressViewModel;

  protected RecyclerviewPageProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which decides whether assigning the model schedules a
   * rebind.
   */
  public abstract void setProgressViewModel(@Nullable ProgressItemViewModel progressViewModel);

  @Nullable
  public ProgressItemViewModel getProgressViewModel() {
    return mProgressViewModel;
  }

  @NonNull
  public static RecyclerviewPageProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewPageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewPageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding already tied to the new view.
    return ViewDataBinding.<RecyclerviewPageProgressBinding>inflateInternal(inflater, R.layout.recyclerview_page_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewPageProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<RecyclerviewPageProgressBinding>inflateInternal(inflater, R.layout.recyclerview_page_progress, null, false, component);
  }

  @NonNull
  public static RecyclerviewPageProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewPageProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (RecyclerviewPageProgressBinding)bind(component, view, R.layout.recyclerview_page_progress);
  }
}
