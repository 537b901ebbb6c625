/*
 * Exposes the video preview layout's VideoView and its ShadowLayout container, and holds the
 * VideoPreviewViewModel that the layout's expressions and click handlers read.
 * ActivityVideoPreviewBindingImpl extends this class, implements setViewModel, keeps the remaining
 * views private and wires the back and share clicks; the static methods here reach the concrete
 * class through the data binding library by layout id.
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
 * Binding for the activity_video_preview layout: a recorded video with back and share.
 */
public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final com.teldator.common.ui.view.customviews.ShadowLayout cutContainer;

  @NonNull
  public final android.widget.VideoView videoView;

  /**
   * Read by the subclass both when rebinding and at click time, so replacing it changes what a
   * later back or share tap acts on.
   */
  @Bindable
  protected com.teldator.common.ui.viewmodels.video_preview.VideoPreviewViewModel mViewModel;

  /**
   * Only two views become fields here; the root frame, progress bar and the two image buttons stay
   * private to the subclass.
   */
  protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.teldator.common.ui.view.customviews.ShadowLayout cutContainer, android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutContainer = cutContainer;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable com.teldator.common.ui.viewmodels.video_preview.VideoPreviewViewModel viewModel);

  @Nullable
  public com.teldator.common.ui.viewmodels.video_preview.VideoPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View view) {
    return (ActivityVideoPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_preview);
  }
}
