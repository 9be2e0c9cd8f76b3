/*
 * Carries the message logged for an app command whose action key is not one the processor handles.
 */
package com.cytezo.android.modules.webview.client

class AppCommandActionKeyNotRecognisedException(message: String) : Exception(message)
