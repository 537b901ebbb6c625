/*
 * Gives typed access to the item_notification layout. The static inflate and bind methods create
 * or attach it through ViewDataBinding with the default binding component. The constructor keeps
 * the layout's two views that have ids as final fields. A subclass implements setViewModel, and
 * getViewModel reads the stored view model back.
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
 * Binding for the item_notification layout: one push message.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llDate;

  @NonNull
  public final android.widget.TextView tvDay;

  /**
   * Read by the layout's expressions and returned by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected com.teldator.common.ui.viewmodels.notifications.NotificationItemViewModel mViewModel;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llDate, android.widget.TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDate = llDate;
    this.tvDay = tvDay;
  }

  public abstract void setViewModel(@Nullable com.teldator.common.ui.viewmodels.notifications.NotificationItemViewModel viewModel);

  @Nullable
  public com.teldator.common.ui.viewmodels.notifications.NotificationItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * the layout parameters.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the root view gets no layout parameters until it is added to a view group.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout inflated from item_notification, or no binding of this
   * type can be made for it.
   */
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    return (ItemNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notification);
  }
}
