/*
 * Callback with no arguments, fired when reporting an issue is requested.
 */
package com.cytezo.android.activity.adapter.faq

interface ReportIssueListener {
    fun onReportIssueRequested()
}
