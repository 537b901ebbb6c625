/*
 * Gives typed access to thirteen views of the fragment_afterscan layout as public final fields and
 * holds the AfterScanViewModel the layout shows. A concrete subclass passes the views into the
 * constructor and implements setViewModel. Instances come from the inflate overloads, which all
 * reach inflateInternal with fragment_afterscan, or from bind on a view already inflated from that
 * layout. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldator.common.R;
import com.teldator.common.ui.view.customviews.ShadowLayout;
import com.teldator.common.ui.viewmodels.afterscan.AfterScanViewModel;

public abstract class FragmentAfterscanBinding extends ViewDataBinding {
  /**
   * Like the other view fields, it is final and assigned once in the constructor, so a reference
   * read from the binding is the same view for the binding's whole life.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCancelFullscreen;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ConstraintLayout btnCaptureContainer;

  @NonNull
  public final LinearLayout btnFullscreen;

  @NonNull
  public final LinearLayout btnHelpContainer;

  @NonNull
  public final LinearLayout btnPin;

  @NonNull
  public final ImageView btnStopRecording;

  @NonNull
  public final FrameLayout cutContainer;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivShowHideMarker;

  @NonNull
  public final ShadowLayout slMainContainer;

  @NonNull
  public final TextView tvButtonPin;

  /**
   * Null until a view model is set through the subclass; getViewModel returns it as it is.
   */
  @Bindable
  protected AfterScanViewModel mViewModel;

  /**
   * The view parameters come in alphabetical order of field name, so adding a view shifts the
   * positions of every later argument the subclass passes.
   */
  protected FragmentAfterscanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnCancelFullscreen, ImageView btnCapture,
      ConstraintLayout btnCaptureContainer, LinearLayout btnFullscreen,
      LinearLayout btnHelpContainer, LinearLayout btnPin, ImageView btnStopRecording,
      FrameLayout cutContainer, ImageView ivMute, ImageView ivShowHideMarker,
      ShadowLayout slMainContainer, TextView tvButtonPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancelFullscreen = btnCancelFullscreen;
    this.btnCapture = btnCapture;
    this.btnCaptureContainer = btnCaptureContainer;
    this.btnFullscreen = btnFullscreen;
    this.btnHelpContainer = btnHelpContainer;
    this.btnPin = btnPin;
    this.btnStopRecording = btnStopRecording;
    this.cutContainer = cutContainer;
    this.ivMute = ivMute;
    this.ivShowHideMarker = ivShowHideMarker;
    this.slMainContainer = slMainContainer;
    this.tvButtonPin = tvButtonPin;
  }

  public abstract void setViewModel(@Nullable AfterScanViewModel viewModel);

  @Nullable
  public AfterScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAfterscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the form app code is told to use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)} in app code instead.
   */
  @NonNull
  @Deprecated
  public static FragmentAfterscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentAfterscanBinding>inflateInternal(inflater, R.layout.fragment_afterscan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAfterscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #inflate(LayoutInflater)} in app code instead.
   */
  @NonNull
  @Deprecated
  public static FragmentAfterscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<FragmentAfterscanBinding>inflateInternal(inflater, R.layout.fragment_afterscan, null, false, component);
  }

  @NonNull
  public static FragmentAfterscanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #bind(View)} in app code instead.
   */
  @Deprecated
  public static FragmentAfterscanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding for fragment_afterscan; the result is cast to
    // this type.
    return (FragmentAfterscanBinding)bind(component, view, R.layout.fragment_afterscan);
  }
}
