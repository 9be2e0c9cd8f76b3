package com.cytezo.android.modules.email.prequal.domain

/**
 * Who the user is moving in with. Anyone but MYSELF brings the adult and children counts and the
 * housemates section.
 */
enum class PreQualMoveInWith {
    MYSELF,
    PARTNER,
    FAMILY,
    FRIENDS,
    OTHER,
    ;

    fun isMovingInWithOthers(): Boolean = this != MYSELF
}
