/*
 * Holds the root LinearLayout of the content_featured_help layout; no child views are kept, so
 * binding just wraps that root for typed access.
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

@SuppressWarnings("ALL")
public final class ContentFeaturedHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentFeaturedHelpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFeaturedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFeaturedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; a given parent only lends its layout parameters, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.content_featured_help, parent, false);
    if (attachToParent) {
      // With attachToParent true and no parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFeaturedHelpBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, since the annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new ContentFeaturedHelpBinding((LinearLayout) rootView);
  }
}
