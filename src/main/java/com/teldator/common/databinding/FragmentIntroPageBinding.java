/*
 * Declares the binding for the intro page layout: six views are exposed as public final fields,
 * and one IntroPageViewModel is kept in mViewModel. Every static inflate and bind factory resolves
 * to R.layout.fragment_intro_page through ViewDataBinding, and setViewModel is left abstract.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.R;
import com.teldator.common.ui.viewmodels.intro.IntroPageViewModel;

public abstract class FragmentIntroPageBinding extends ViewDataBinding {
  protected FragmentIntroPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space guideline, ImageView ivIntro, ConstraintLayout parent,
      NestedScrollView scrollView, TextView tvText, TextView tvTitle) {
    // _localFieldCount is handed to ViewDataBinding, which sizes the observer slots a subclass can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivIntro = ivIntro;
    this.parent = parent;
    this.scrollView = scrollView;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  public final Space guideline;

  public final ImageView ivIntro;

  public final ConstraintLayout parent;

  public final NestedScrollView scrollView;

  public final TextView tvText;

  public final TextView tvTitle;

  @Bindable
  protected IntroPageViewModel mViewModel;

  public abstract void setViewModel(@Nullable IntroPageViewModel viewModel);

  @Nullable
  public IntroPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_intro_page and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentIntroPageBinding>inflateInternal(inflater, R.layout.fragment_intro_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentIntroPageBinding>inflateInternal(inflater, R.layout.fragment_intro_page, null, false, component);
  }

  public static FragmentIntroPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, with the layout id naming which layout it is expected to
    // hold.
    return (FragmentIntroPageBinding)bind(component, view, R.layout.fragment_intro_page);
  }
}
