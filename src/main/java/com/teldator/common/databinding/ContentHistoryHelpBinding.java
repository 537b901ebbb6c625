/*
 * Binds the content_history_help layout, whose root is a LinearLayout, with no other view
 * references. Both inflate overloads end in bind, which rejects a null view and casts the root
 * before wrapping it.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldator.common.R;

public final class ContentHistoryHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentHistoryHelpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHistoryHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHistoryHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params. A true attachToParent then
    // adds the view, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.content_history_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHistoryHelpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ContentHistoryHelpBinding((LinearLayout) rootView);
  }
}
