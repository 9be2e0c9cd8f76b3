/*
 * Kotlin extensions that merge a Report's contents into a State. The logs path appends console
 * logs, sets user data and registers file attachments through the global Instabug API. The
 * metadata path merges tags and user attributes. dropLogs resets the log fields to empty JSON
 * arrays.
 */
@file:JvmName("StateKtxKt")

package com.instabug.library.util

import android.net.Uri

import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.ConsoleLog
import com.instabug.library.model.Report
import com.instabug.library.model.State

private fun State.appendUserData(reportUserData: String?) {
    if (reportUserData != null) {
        // Report user data replaces the state's only when the USER_DATA feature is enabled. A null
        // report value leaves existing data untouched.
        val isFeatureEnabled = InstabugCore.getFeatureState("USER_DATA") == Feature.State.ENABLED
        if (isFeatureEnabled) {
            userData = reportUserData
        }
    }
}

private fun State.appendConsoleLogs(reportConsoleLogs: List<ConsoleLog>) {
    appendConsoleLogs(reportConsoleLogs.map { it.toJson() })
}

private fun State.appendTags(reportTags: List<String>) {
    val reportTagsJoined = reportTags.joinToString(", ")
    // Existing "a" with report tags [b, c] becomes "a, b, c". Null or blank existing tags are
    // replaced by the joined list, and an empty list keeps the existing text.
    tags = tags?.takeIf { it.isNotBlank() }
        ?.let { if (reportTagsJoined.isEmpty()) it else "$it, $reportTagsJoined" } ?: reportTagsJoined
}

private fun State.appendUserAttributes(
    reportUserAttributes: HashMap<String, String>
) {
    userAttributes = ReportHelper.getUserAppendedAttributes(reportUserAttributes)
}

fun State.dropLogs() {
    networkLogs = "[]"
    instabugLog = "[]"
    clearConsoleLogs()
    clearUserSteps()
    userEvents = "[]"
}

private fun State.updateAttachments(reportAttachments: Map<Uri, String>) {
    reportAttachments.forEach {
        Instabug.addFileAttachment(it.key, it.value)
    }
}

fun State.updateStateLogsAndAttachmentsFromReport(report: Report) {
    appendConsoleLogs(report.consoleLog)
    appendUserData(report.userData)
    updateAttachments(report.fileAttachments)
}

fun State.updateStateMetadataFromReport(report: Report) {
    appendTags(report.tags)
    appendUserAttributes(report.userAttributes)
}
