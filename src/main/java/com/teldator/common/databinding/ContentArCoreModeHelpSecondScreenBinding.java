/*
 * Holds the root RelativeLayout of content_ar_core_mode_help_second_screen and nothing else, so
 * the binding exists only to hand back that root through a typed getter.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldator.common.R;

@SuppressWarnings("ALL")
public final class ContentArCoreModeHelpSecondScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentArCoreModeHelpSecondScreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentArCoreModeHelpSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentArCoreModeHelpSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a non-null parent still shapes its
    // layout parameters, and the addView below attaches it.
    View root = inflater.inflate(R.layout.content_ar_core_mode_help_second_screen, parent, false);
    if (attachToParent) {
      // Asking to attach without a parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentArCoreModeHelpSecondScreenBinding bind(@NonNull View rootView) {
    // The null check runs even though the parameter is marked @NonNull, since nothing enforces the
    // annotation when the code runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new ContentArCoreModeHelpSecondScreenBinding((RelativeLayout) rootView);
  }
}
