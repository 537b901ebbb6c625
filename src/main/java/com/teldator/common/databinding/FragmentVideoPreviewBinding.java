/*
 * Resolves the fragment_video_preview views into final fields, a VideoView with back and share
 * buttons and a container under a FrameLayout root, without any model or binding expressions.
 * Callers get it from inflate, which inflates without attaching, adds the root to the parent when
 * asked, and passes the root to bind for the id lookups.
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
 * View binding of the fragment_video_preview layout.
 */
public final class FragmentVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.ImageView btnShare;

  @NonNull
  public final android.widget.FrameLayout cutContainer;

  /**
   * Only the reference is stored; starting or stopping playback is up to whoever holds the
   * binding.
   */
  @NonNull
  public final android.widget.VideoView videoView;

  private FragmentVideoPreviewBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView btnBack, @NonNull android.widget.ImageView btnShare, @NonNull android.widget.FrameLayout cutContainer, @NonNull android.widget.VideoView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.cutContainer = cutContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_preview, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPreviewBinding bind(@NonNull View rootView) {
    // Can also be given a view inflated elsewhere, provided its root is a FrameLayout carrying
    // these ids.
    return new FragmentVideoPreviewBinding((android.widget.FrameLayout) rootView, rootView.findViewById(R.id.btnBack), rootView.findViewById(R.id.btnShare), rootView.findViewById(R.id.cutContainer), rootView.findViewById(R.id.videoView));
  }
}
