/*
 * Lists activity event kinds. fromName needs the exact, case-sensitive constant name and returns
 * null for anything else.
 */
package com.cytezo.useractivity.domain

enum class UserActivityEventType {
    SavedSearchNotification;

    companion object {
        fun fromName(name: String): UserActivityEventType? =
            UserActivityEventType.entries.find { it.name == name }
    }
}
