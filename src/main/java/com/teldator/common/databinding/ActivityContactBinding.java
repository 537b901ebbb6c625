/*
 * Declares the typed fields and the view model slot for the activity_contact layout, and leaves
 * setViewModel and the binding work to its subclass. The static inflate and bind methods resolve
 * through ViewDataBinding with the default binding component. getViewModel returns whatever
 * setViewModel last stored, including null.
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
 * Binding for the activity_contact layout: the contact form and its send button.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  /**
   * The binding of the included contact_content layout; the subclass passes it the same view
   * model.
   */
  @NonNull
  public final com.teldator.common.databinding.ContactContentBinding contactContent;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.teldator.common.ui.viewmodels.contact.ContactViewModel mViewModel;

  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount, com.teldator.common.databinding.ContactContentBinding contactContent, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactContent = contactContent;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind. With null, the button tint is left
   * unchanged and false is passed to the progress visibility converter.
   */
  public abstract void setViewModel(@Nullable com.teldator.common.ui.viewmodels.contact.ContactViewModel viewModel);

  @Nullable
  public com.teldator.common.ui.viewmodels.contact.ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without attaching.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View view) {
    return (ActivityContactBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact);
  }
}
