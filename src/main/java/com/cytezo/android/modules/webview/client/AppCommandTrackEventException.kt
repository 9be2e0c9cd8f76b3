/*
 * Carries the message logged when a track-event command lacks its required fields.
 */
package com.cytezo.android.modules.webview.client

class AppCommandTrackEventException(message: String) : Exception(message)
