/*
 * Stateless error marker returned when clearing the profile fails.
 */
package com.cytezo.android.modules.webview.domain

public object ClearProfileError
