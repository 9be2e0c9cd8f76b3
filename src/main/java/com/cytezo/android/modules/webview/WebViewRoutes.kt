/*
 * Builds routes that open either the single-page web view or the gallery, writing each argument as
 * a named parameter.
 */
package com.cytezo.android.modules.webview

import com.cytezo.routes.Route

/**
 * Blocked URL patterns, profile and script are each paired with a flag that is true only when they
 * are non-null, and addDownloadListener is paired with its own value; the other parameters carry
 * no such flag.
 */
fun createWebViewRoute(
    title: String,
    url: String?,
    useAppCommands: Boolean? = false,
    preferAlgorithmicDarkening: Boolean = true,
    blockedUrlRegexps: Array<String>? = null,
    profile: String? = null,
    script: String? = null,
    addDownloadListener: Boolean = false,
) = Route.to(WebViewActivity::class.java)
    .param("webViewHeaderTitle", title)
    .param("webViewUrl", url)
    .param("appCommands", useAppCommands)
    .param("preferAlgorithmicDarkening", preferAlgorithmicDarkening)
    .param("blockedUrls", blockedUrlRegexps, blockedUrlRegexps != null)
    .param("profile", profile, profile != null)
    .param("script", script, script != null)
    .param("addDownloadListener", addDownloadListener, addDownloadListener)
    .create()

/**
 * The list is turned into an array because the gallery reads it back as a string array extra.
 */
fun createWebViewGalleryRoute(
    title: String,
    urls: List<String>,
) = Route.to(WebViewGalleryActivity::class.java)
    .param(WebViewGalleryActivity.EXTRA_TITLE, title)
    .param(WebViewGalleryActivity.EXTRA_URLS, urls.toTypedArray())
    .create()
