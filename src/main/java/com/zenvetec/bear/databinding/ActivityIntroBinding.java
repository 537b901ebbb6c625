/*
 * Holds typed references to the views of the activity_intro layout and to the IntroViewModel bound
 * to them. The layout holds a ConstraintLayout bar with two TextView buttons, a TabLayout and a
 * ViewPager2. Callers get an instance from inflate or bind, which both go through ViewDataBinding
 * with the default binding component. A concrete subclass passes the views into the protected
 * constructor and implements setViewModel, which fills mViewModel.
 */
package com.zenvetec.bear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetec.bear.R;

/**
 * Binding for the activity_intro layout: pager, dots, Skip and Next.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomControls;

  @NonNull
  public final android.widget.TextView btnNext;

  @NonNull
  public final android.widget.TextView btnSkip;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabDots;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpIntro;

  @Bindable
  protected com.jalvazo.snappress.ui.viewmodels.intro.IntroViewModel mViewModel;

  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bottomControls, android.widget.TextView btnNext, android.widget.TextView btnSkip, com.google.android.material.tabs.TabLayout tabDots, androidx.viewpager2.widget.ViewPager2 vpIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControls = bottomControls;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.tabDots = tabDots;
    this.vpIntro = vpIntro;
  }

  /**
   * A concrete subclass implements this. Until it is called, getViewModel returns null because
   * mViewModel starts unset.
   */
  public abstract void setViewModel(@Nullable com.jalvazo.snappress.ui.viewmodels.intro.IntroViewModel viewModel);

  @Nullable
  public com.jalvazo.snappress.ui.viewmodels.intro.IntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With root null, nothing is
    // attached and the root view's layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_intro tree. The cast assumes bind returns
    // this binding type for that layout id.
    return (ActivityIntroBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_intro);
  }
}
