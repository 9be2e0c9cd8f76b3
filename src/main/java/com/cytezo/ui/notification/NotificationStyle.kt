/*
 * Declares the five notification styles as enum constants, ordered from Neutral to Error.
 */
package com.cytezo.ui.notification

enum class NotificationStyle {
    Neutral,
    Info,
    Success,
    Warning,
    Error,
}
