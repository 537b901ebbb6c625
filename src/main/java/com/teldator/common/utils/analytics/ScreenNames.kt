/*
 * Gives each app screen a fixed snake_case string in `description`, and every string ends in
 * _screen. PDF_VIEWER's string adds an internal_ prefix, so an entry name and its string do not
 * always match word for word.
 */
package com.teldator.common.utils.analytics

enum class ScreenNames(val description: String) {
  CAMERA("camera_screen"),
  HISTORY("history_screen"),
  FEATURED("featured_screen"),
  NOTIFICATIONS("notifications_screen"),
  SETTINGS("settings_screen"),
  TUTORIAL("tutorial_screen"),
  TOS("tos_screen"),
  CONTACT_US("contact_us_screen"),
  SCREENSHOT_PREVIEW("screenshot_preview_screen"),
  WEB_VIEW("web_view_screen"),
  IN_APP_BROWSER("in_app_browser_screen"),
  VIDEO_PLAYER("video_player_screen"),
  AUDIO_PLAYER("audio_player_screen"),
  SCREEN_RECORDING_PREVIEW_SCREEN("screen_recording_preview_screen"),
  PDF_VIEWER("internal_pdf_viewer_screen")
}
