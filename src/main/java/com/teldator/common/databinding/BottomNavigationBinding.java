/*
 * Holds the views of a bottom navigation bar with three entries, each made of a checkable
 * container, an icon and a label, and exposes them as final fields. inflate creates the layout and
 * passes its root to bind, which looks up each required child by id in a fixed order. bind builds
 * the holder only when every lookup succeeds, and otherwise throws with the resource name of the
 * first id not found. The root ConstraintLayout serves both as the private root and as the public
 * bottomNavigationConstraintLayout field.
 */
package com.teldator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldator.common.R;
import com.teldator.common.ui.view.customviews.CheckableDrawableCompound;
import com.teldator.common.ui.view.customviews.CheckableImageView;

public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNavigationConstraintLayout;

  @NonNull
  public final CheckableDrawableCompound btmNavFeatured;

  @NonNull
  public final CheckableDrawableCompound btmNavHistory;

  @NonNull
  public final CheckableDrawableCompound btmNavScan;

  @NonNull
  public final CheckableImageView ivNavFeatured;

  @NonNull
  public final CheckableImageView ivNavHistory;

  @NonNull
  public final ImageView ivNavScan;

  @NonNull
  public final CheckedTextView tvNavFeatured;

  @NonNull
  public final CheckedTextView tvNavHistory;

  @NonNull
  public final TextView tvNavScan;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private BottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavigationConstraintLayout,
      @NonNull CheckableDrawableCompound btmNavFeatured,
      @NonNull CheckableDrawableCompound btmNavHistory,
      @NonNull CheckableDrawableCompound btmNavScan, @NonNull CheckableImageView ivNavFeatured,
      @NonNull CheckableImageView ivNavHistory, @NonNull ImageView ivNavScan,
      @NonNull CheckedTextView tvNavFeatured, @NonNull CheckedTextView tvNavHistory,
      @NonNull TextView tvNavScan) {
    this.rootView = rootView;
    this.bottomNavigationConstraintLayout = bottomNavigationConstraintLayout;
    this.btmNavFeatured = btmNavFeatured;
    this.btmNavHistory = btmNavHistory;
    this.btmNavScan = btmNavScan;
    this.ivNavFeatured = ivNavFeatured;
    this.ivNavHistory = ivNavHistory;
    this.ivNavScan = ivNavScan;
    this.tvNavFeatured = tvNavFeatured;
    this.tvNavHistory = tvNavHistory;
    this.tvNavScan = tvNavScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // and parent must then be non-null or addView cannot be called.
    View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException before any lookup.
    ConstraintLayout bottomNavigationConstraintLayout = (ConstraintLayout) rootView;

    // id is updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break leaves this labeled block, skips the constructor call and falls through to the
    // error below; the lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.btmNavFeatured;
      // findChildViewById searches only inside rootView, so a view with this id elsewhere in the
      // window does not satisfy the check.
      CheckableDrawableCompound btmNavFeatured = ViewBindings.findChildViewById(rootView, id);
      if (btmNavFeatured == null) {
        break missingId;
      }

      id = R.id.btmNavHistory;
      CheckableDrawableCompound btmNavHistory = ViewBindings.findChildViewById(rootView, id);
      if (btmNavHistory == null) {
        break missingId;
      }

      id = R.id.btmNavScan;
      CheckableDrawableCompound btmNavScan = ViewBindings.findChildViewById(rootView, id);
      if (btmNavScan == null) {
        break missingId;
      }

      id = R.id.ivNavFeatured;
      CheckableImageView ivNavFeatured = ViewBindings.findChildViewById(rootView, id);
      if (ivNavFeatured == null) {
        break missingId;
      }

      id = R.id.ivNavHistory;
      CheckableImageView ivNavHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivNavHistory == null) {
        break missingId;
      }

      id = R.id.ivNavScan;
      ImageView ivNavScan = ViewBindings.findChildViewById(rootView, id);
      if (ivNavScan == null) {
        break missingId;
      }

      id = R.id.tvNavFeatured;
      CheckedTextView tvNavFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvNavFeatured == null) {
        break missingId;
      }

      id = R.id.tvNavHistory;
      CheckedTextView tvNavHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHistory == null) {
        break missingId;
      }

      id = R.id.tvNavScan;
      TextView tvNavScan = ViewBindings.findChildViewById(rootView, id);
      if (tvNavScan == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new BottomNavigationBinding((ConstraintLayout) rootView, bottomNavigationConstraintLayout,
          btmNavFeatured, btmNavHistory, btmNavScan, ivNavFeatured, ivNavHistory, ivNavScan,
          tvNavFeatured, tvNavHistory, tvNavScan);
    }
    // getResourceName gives the full package:id/name form, so the message identifies the view
    // without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
