/*
 * Declares the two notification types, Inline and Floating, as enum constants.
 */
package com.cytezo.ui.notification

enum class NotificationType {
    Inline,
    Floating,
}
