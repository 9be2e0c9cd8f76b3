/*
 * Three ranks, Primary, Secondary and Tertiary, that fill the type field of ErrorCta.
 */
package com.cytezo.sold.trackflow.presentation

enum class ErrorCtaType {
    Primary,
    Secondary,
    Tertiary
}
