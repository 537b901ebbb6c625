/*
 * Base for one row of the history list: it holds the HistoryItemViewModel the row reads and has no
 * view fields of its own, leaving every view private to the subclass, so callers reach the row's
 * content only through the model. The static methods let the data binding library inflate or bind
 * item_history and return the concrete subclass.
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
 * Binding for the item_history layout: one scanned page.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel; while null the texts are empty and the image
   * loader gets null.
   */
  @Bindable
  protected com.teldator.common.ui.viewmodels.history.HistoryItemViewModel mViewModel;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.teldator.common.ui.viewmodels.history.HistoryItemViewModel viewModel);

  @Nullable
  public com.teldator.common.ui.viewmodels.history.HistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows pass the parent with attachToRoot false, so the row gets the parent's layout
    // parameters without being added to it.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View view) {
    return (ItemHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_history);
  }
}
