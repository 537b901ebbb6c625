/*
 * Base type for the contact content layout binding. It holds the legalNotice text view and the
 * ContactViewModel variable, and leaves setViewModel to a subclass. Every inflate and bind
 * overload resolves to the contact_content layout. The shorter overloads supply DataBindingUtil's
 * default component and, for inflate, a null parent without attaching.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.R;
import com.teldator.common.ui.viewmodels.contact.ContactViewModel;

/**
 * Abstract: the concrete binding returned by inflateInternal and bind decides how setViewModel
 * updates the views.
 */
public abstract class ContactContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView legalNotice;

  @Bindable
  protected ContactViewModel mViewModel;

  protected ContactContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView legalNotice) {
    // _localFieldCount tells the base class how many observable slots to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.legalNotice = legalNotice;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ContactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.contact_content, root, attachToRoot, component);
  }

  @NonNull
  public static ContactContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ContactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.contact_content, null, false, component);
  }

  @NonNull
  public static ContactContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ContactContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a contact_content layout; otherwise the
    // returned binding is of another type.
    return (ContactContentBinding) bind(component, view, R.layout.contact_content);
  }
}
