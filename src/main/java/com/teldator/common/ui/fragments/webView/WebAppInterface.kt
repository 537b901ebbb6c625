package com.teldator.common.ui.fragments.webView

/**
 * The object marker pages reach as "androidApp"; the app offers them no calls yet.
 */
class WebAppInterface
