/*
 * Defines the analytics events the app reports. Each entry pairs an event string in `it` with up
 * to two parameter-key strings, `param` and `extParam`. A key that an entry omits stays an empty
 * string, so SCAN_START, for example, carries only its event string. NonFatalErrors uses the same
 * three-field shape, and AnalyticsInterceptor logs its entries with `it` as the event name and the
 * two keys as parameter names.
 */
package com.teldator.common.utils.analytics

enum class AnalyticsEvents(
  val it: String,
  val param: String = "",
  val extParam: String = ""
) {
  SCAN_START(it = "start_scan"),
  SCAN_STOP(it = "stop_scan"),

  SCAN_TIMEOUT(it = "scan_timeout_reached"),

  SHARING_TYPE(it = "sharing_type", param = "type"),

  ASSET_CLICKED(it = "asset_clicked", param = "asset_id"),

  SHOW_MARKER_FROM_HISTORY(it = "show_marker_from_history", param = "target_id"),
  SHOW_MARKER_FROM_FEATURED(it = "show_marker_from_featured", param = "target_id"),
  SHOW_MARKER_FROM_DEEPLINK(it = "show_marker_from_deeplink", param = "target_id"),
  /**
   * Only this entry and AR_HELP_CLICKED set both keys, so a caller of either one has two values to
   * supply: here wait_time goes under `param` and target_id under `extParam`.
   */
  MARKER_PROCESSING_CANCELLED(
    it = "marker_processing_cancelled",
    param = "wait_time",
    extParam = "target_id"
  ),

  // USER INTERACTIONS ON SCREEN
  NOTIFICATIONS_SCREEN_MANUAL_REFRESHED(it = "notifications_screen_manual_refresh"),
  HISTORY_SCREEN_MANUAL_REFRESH(it = "history_screen_manual_refresh"),
  FEATURED_SCREEN_MANUAL_REFRESH(it = "featured_screen_manual_refresh"),
  HISTORY_CLEARED(it = "history_clear"),
  CONTACT_US_MESSAGE_SENT(it = "contact_us_message_sent"),

  // USER ACTIONS ON PRESENTED MARKER
  HIDE_MARKER_IMAGE(it = "hide_marker_image", param = "target_id"),
  SHOW_MARKER_IMAGE(it = "show_marker_image", param = "target_id"),
  RESET_MARKER_TRANSFORMATIONS(it = "reset_marker_transformations", param = "target_id"),
  PIN_BUTTON_CLICKED(it = "pin_button_clicked", param = "target_id"),
  UNPIN_BUTTON_CLICKED(it = "unpin_button_clicked", param = "target_id"),

  // USER ACTIONS ON CAMERA SCREEN
  AR_HELP_CLICKED(it = "ar_help_clicked", param = "active_mode", extParam = "target_id"),
  TAKE_SCREENSHOT_CLICKED(it = "take_screenshot_clicked", param = "target_id"),
  MARKER_RECOGNIZED(it = "marker_recognized", param = "target_id"),
  MEDIA_SHARING_CANCELLED(it = "media_sharing_cancelled"),

  // MEDIA ACTIONS
  AR_SOUND_ENABLED(it = "ar_sound_enabled", param = "target_id"),
  AR_SOUND_DISABLED(it = "ar_sound_disabled", param = "target_id"),
  FULLSCREEN_ENABLED(it = "fullscreen_enabled", param = "target_id"),
  FULLSCREEN_DISABLED(it = "fullscreen_disabled", param = "target_id"),

  // VIDEO RECORDING
  VIDEO_RECORDING_STARTED(it = "video_recording_started", param = "target_id"),
  VIDEO_RECORDING_FINISHED(it = "video_recording_finished", param = "target_id"),
  VIDEO_RECORDING_CANCELLED(it = "video_recording_cancelled", param = "target_id"),

  // NOTIFICATION SCREEN EVENTS
  NOTIFICATIONS_CLEAR(it = "notifications_clear")
}
