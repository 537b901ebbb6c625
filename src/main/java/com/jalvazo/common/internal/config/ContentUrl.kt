/*
 * Unlike APIUrl, these fixed base URLs carry no API version suffix.
 */
package com.jalvazo.common.internal.config

/**
 * Content (web) base URL.
 */
open class ContentUrl(val url: String) {
    class RELEASE : ContentUrl("https://api.backend.example/")
    class DEVELOPMENT : ContentUrl("https://apidev.backend.example/")
}
