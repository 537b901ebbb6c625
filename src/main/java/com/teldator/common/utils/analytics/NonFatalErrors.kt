/*
 * Lists the non-fatal error events, using the same `it`, `param` and `extParam` shape as
 * AnalyticsEvents.
 */
package com.teldator.common.utils.analytics

enum class NonFatalErrors(
  val it: String,
  val param: String = "",
  val extParam: String = ""
) {
  // GENERAL NON FATAL ERRORS
  OFFLINE(it = "error_non_fatal_offline", param = "original_request"),

  REQUEST_TIMEOUT(
    it = "error_non_fatal_request_timeout",
    param = "original_request"
  ),

  /**
   * AnalyticsInterceptor logs this for 5xx responses and API for 4xx; both put the request URL
   * under `param` and a code-and-message description under `extParam`.
   */
  SERVER(
    it = "error_non_fatal_server",
    param = "original_request",
    extParam = "server_response"
  ),

  API(it = "error_non_fatal_api", param = "original_request", extParam = "api_response"),

  // ASSET RELATED NON FATAL ERRORS
  INSUFFICIENT_QUALITY_MARKER(it = "error_non_fatal_marker_quality", param = "target_id"),
  PROCESSING_TIMEOUT(it = "error_non_fatal_processing_timeout", param = "target_id"),
  NOT_ENOUGH_MEMORY(it = "error_non_fatal_not_enough_memory", param = "target_id"),
  UNSUPPORTED_ASSET_TYPE(
    it = "error_non_fatal_unsupported_asset_type",
    param = "target_id"
  ),
  VIDEO_RECORDING_FAILED(
    it = "error_non_fatal_video_recording_failed",
    param = "target_id"
  ),
  INTERACTIONS_ENGINE_PARSING_FAILED(
    it = "error_non_fatal_interactions_engine_parsing_failed",
    param = "target_id"
  ),
}
