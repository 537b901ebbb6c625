/*
 * Declares the data-binding base for the content_notifications layout. It exposes the RecyclerView
 * and the bindable NotificationsViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component
 * explicitly. A concrete subclass, such as ContentNotificationsBindingImpl in this package,
 * implements setViewModel and stores into mViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.teldator.common.R;
import com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel;

public abstract class ContentNotificationsBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from the view it maps for this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel just reads it, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  protected ContentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(NotificationsViewModel viewModel);

  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that all non-deprecated overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentNotificationsBinding>inflateInternal(inflater, R.layout.content_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentNotificationsBinding>inflateInternal(inflater, R.layout.content_notifications, null, false, component);
  }

  @NonNull
  public static ContentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view is expected to come from
    // content_notifications, the layout id passed here.
    return (ContentNotificationsBinding)bind(component, view, R.layout.content_notifications);
  }
}
