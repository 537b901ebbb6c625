/*
 * Holds the RelativeLayout root of content_freeze_mode_help_second_screen as a ViewBinding. The
 * single-argument inflate defers to the three-argument one, which inflates, optionally attaches,
 * and passes the root to bind, the only place the private constructor is called.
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

public final class ContentFreezeModeHelpSecondScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentFreezeModeHelpSecondScreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFreezeModeHelpSecondScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFreezeModeHelpSecondScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply only layout params. The explicit addView
    // below attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_freeze_mode_help_second_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFreezeModeHelpSecondScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new ContentFreezeModeHelpSecondScreenBinding((RelativeLayout) rootView);
  }
}
