/*
 * Days of the week with Monday first, so ordinals run from 0 for Monday to 6 for Sunday.
 */
package com.cytezo.android.modules.email.newhomes.domain.entity

enum class NewHomesWeekday {
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday,
    Sunday,
}
