/*
 * Maps each of three AR tracking modes, in both normal and fullscreen form, to a fixed string held
 * in `description`, giving six entries in all.
 */
package com.teldator.common.utils.analytics

enum class RecognizedScreenTypes(val description: String) {
  FIXED_TRACKING_SCREEN("ar_fixed_tracking_screen"),
  IMAGE_TRACKING_SCREEN("ar_image_tracking_screen"),
  SURFACE_TRACKING_SCREEN("ar_surface_tracking_screen"),
  FIXED_TRACKING_FULLSCREEN_SCREEN("ar_fixed_tracking_fullscreen_screen"),
  IMAGE_TRACKING_FULLSCREEN_SCREEN("ar_image_tracking_fullscreen_screen"),
  SURFACE_TRACKING_FULLSCREEN_SCREEN("ar_surface_tracking_fullscreen_screen")
}
