/*
 * Holds typed references to the views of the activity_ar layout, so callers reach them without
 * their own lookups. inflate builds the layout and hands its root to bind, which looks up each
 * child by id once and stores it in a final field. getRoot returns the outer FrameLayout. There is
 * no view model and no rebinding: the fields stay fixed once bind has run.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldator.common.R;

/**
 * View binding of the activity_ar layout: the engine's view, the pager, the overlay container and the loading progress.
 */
public final class ActivityArBinding implements ViewBinding {
  /**
   * The layout's outer view, returned by getRoot.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView btnStopLoading;

  @NonNull
  public final android.widget.FrameLayout fragmentsContainer;

  @NonNull
  public final android.widget.ImageView ivSplash;

  @NonNull
  public final android.widget.FrameLayout progress;

  @NonNull
  public final android.widget.ProgressBar progressIndicator;

  @NonNull
  public final android.widget.TextView progressIndicatorText;

  @NonNull
  public final android.widget.RelativeLayout rlGLViewContainer;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpMain;

  private ActivityArBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView btnStopLoading, @NonNull android.widget.FrameLayout fragmentsContainer, @NonNull android.widget.ImageView ivSplash, @NonNull android.widget.FrameLayout progress, @NonNull android.widget.ProgressBar progressIndicator, @NonNull android.widget.TextView progressIndicatorText, @NonNull android.widget.RelativeLayout rlGLViewContainer, @NonNull androidx.viewpager2.widget.ViewPager2 vpMain) {
    this.rootView = rootView;
    this.btnStopLoading = btnStopLoading;
    this.fragmentsContainer = fragmentsContainer;
    this.ivSplash = ivSplash;
    this.progress = progress;
    this.progressIndicator = progressIndicator;
    this.progressIndicatorText = progressIndicatorText;
    this.rlGLViewContainer = rlGLViewContainer;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so parent only supplies layout parameters and the add
    // below stays under attachToParent's control.
    View root = inflater.inflate(R.layout.activity_ar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArBinding bind(@NonNull View rootView) {
    // The root must be the layout's FrameLayout, since the cast throws ClassCastException for any
    // other view.
    return new ActivityArBinding((android.widget.FrameLayout) rootView, rootView.findViewById(R.id.btnStopLoading), rootView.findViewById(R.id.fragmentsContainer), rootView.findViewById(R.id.ivSplash), rootView.findViewById(R.id.progress), rootView.findViewById(R.id.progressIndicator), rootView.findViewById(R.id.progressIndicatorText), rootView.findViewById(R.id.rlGLViewContainer), rootView.findViewById(R.id.vpMain));
  }
}
