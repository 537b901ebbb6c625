/*
 * Gives typed access to the views of the activity_notifications layout and holds the
 * NotificationsViewModel that its binding expressions read. The static inflate and bind methods go
 * through the data binding library, which builds the concrete subclass for this layout id and
 * passes the views into the protected constructor. setViewModel is left abstract so that subclass
 * can store the model, mark itself dirty and schedule a rebind; getViewModel just returns the
 * stored field.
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
 * Binding for the activity_notifications layout: the notifications list under a toolbar.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * This is the binding of the included content layout, not a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final com.teldator.common.databinding.ContentNotificationsBinding contentNotifications;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel and null until that is called.
   */
  @Bindable
  protected com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel mViewModel;

  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.teldator.common.databinding.ContentNotificationsBinding contentNotifications, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentNotifications = contentNotifications;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel viewModel);

  @Nullable
  public com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater use root's layout parameters
    // without adding the inflated view to it.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return (ActivityNotificationsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notifications);
  }
}
