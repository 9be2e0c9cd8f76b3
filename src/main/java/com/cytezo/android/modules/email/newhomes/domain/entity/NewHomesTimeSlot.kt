/*
 * Time-of-day choices for appointments; the appointment entity's slot is nullable, so it may hold
 * none.
 */
package com.cytezo.android.modules.email.newhomes.domain.entity

enum class NewHomesTimeSlot {
    Morning,
    Evening,
    AllDay,
}
