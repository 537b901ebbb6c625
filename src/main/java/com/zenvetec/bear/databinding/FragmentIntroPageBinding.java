/*
 * Declares the abstract binding for the intro page layout. It holds the five views found in that
 * layout and the bindable view model, and leaves setViewModel to the concrete class. Its static
 * factories either inflate fragment_intro_page or bind an already-inflated view, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.zenvetec.bear.databinding;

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

import com.zenvetec.bear.R;
import com.teldator.common.ui.viewmodels.intro.IntroPageViewModel;

public abstract class FragmentIntroPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the concrete setViewModel and read back by getViewModel; it stays null until one is
   * set.
   */
  @Bindable
  protected IntroPageViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass registers.
   */
  protected FragmentIntroPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIntro, ConstraintLayout parent, NestedScrollView scrollView, TextView tvText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIntro = ivIntro;
    this.parent = parent;
    this.scrollView = scrollView;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable IntroPageViewModel viewModel);

  @Nullable
  public IntroPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the deprecated overload, which inflates fragment_intro_page into root, attaching
   * it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroPageBinding>inflateInternal(inflater, R.layout.fragment_intro_page, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the root view
   * itself.
   */
  @NonNull
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroPageBinding>inflateInternal(inflater, R.layout.fragment_intro_page, null, false, component);
  }

  @NonNull
  public static FragmentIntroPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_intro_page.
    return (FragmentIntroPageBinding)bind(component, view, R.layout.fragment_intro_page);
  }
}
