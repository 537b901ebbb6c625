/*
 * Wraps the network error layout, whose root is a LinearLayout and which exposes no other views;
 * inflate builds the layout and bind wraps a root that already exists.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.teldator.common.R;

public final class FragmentNetworkErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentNetworkErrorBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNetworkErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNetworkErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only supplies layout parameters; the view is added
    // afterwards only when attachToParent is true, and in that case a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNetworkErrorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNetworkErrorBinding((LinearLayout) rootView);
  }
}
