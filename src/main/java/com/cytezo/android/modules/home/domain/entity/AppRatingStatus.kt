/*
 * Records whether the user has already been asked to rate the app.
 */
package com.cytezo.android.modules.home.domain.entity

enum class AppRatingStatus {
    ASKED_ALREADY,
    NOT_ASKED
}
