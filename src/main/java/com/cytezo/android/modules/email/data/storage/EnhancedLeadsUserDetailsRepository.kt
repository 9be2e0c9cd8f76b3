/*
 * Stores pre-qualified enquiry answers in shared preferences under fixed keys and reads them back
 * for the About-you and About-the-move steps. save writes every answer in one edit, while the
 * single-argument invoke updates only the employment status. On read, the three choice answers
 * must each name a known constant or nothing is returned. The flags default to false and the
 * counts to null when absent. Employment status is written from one enum type and read back as
 * another of the same simple name, matched only by constant name.
 */
package com.cytezo.android.modules.email.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.cytezo.android.modules.email.domain.usecase.AboutTheMoveUserDetails
import com.cytezo.android.modules.email.domain.usecase.GetAboutTheMoveUserDetails
import com.cytezo.android.modules.email.domain.usecase.GetAboutYouUserDetails
import com.cytezo.android.modules.email.domain.usecase.SaveEnhancedLeadsUserDetails
import com.cytezo.android.modules.email.prequal.domain.LengthOfTenancy
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInDate
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInWith
import com.cytezo.android.modules.email.prequal.domain.entity.AboutTheMoveEntity
import com.cytezo.domain.form.SaveEmploymentStatusUseCase
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.android.modules.email.prequal.domain.PreQualEmploymentStatus as AboutYouEmploymentStatus

/**
 * Keeps the answers of the user's last pre-qualified enquiry in preferences, so the next one
 * starts from them. Choices are stored by name; a name no longer known reads as nothing stored.
 */
class EnhancedLeadsUserDetailsRepository(
    private val sharedPreferences: SharedPreferences,
) : SaveEnhancedLeadsUserDetails, GetAboutYouUserDetails, GetAboutTheMoveUserDetails, SaveEmploymentStatusUseCase {

    /**
     * All puts share one edit block, so they are applied together when the block ends.
     */
    override fun save(aboutTheMove: AboutTheMoveEntity, employmentStatus: PreQualEmploymentStatus, message: String) {
        sharedPreferences.edit {
            putString(MOVE_IN_DATE, aboutTheMove.moveInDate.name)
            putString(LENGTH_OF_TENANCY, aboutTheMove.lengthOfTenancy.name)
            putString(MOVE_IN_WITH, aboutTheMove.moveInWith.name)
            // Counts are stored as plain ints, so once saved they read back as numbers, not null.
            putInt(ADULT_COUNT, aboutTheMove.adultCount)
            putInt(CHILDREN_COUNT, aboutTheMove.childrenCount)
            putBoolean(SMOKERS, aboutTheMove.smokers)
            putBoolean(PETS, aboutTheMove.pets)
            // A pets message left out now clears the one of an earlier enquiry.
            putString(PETS_MESSAGE, aboutTheMove.petsMessage)
            putBoolean(FIRST_TIME_RENTING_UK, aboutTheMove.rentingForTheFirstTimeUK)
            putString(EMPLOYMENT_STATUS, employmentStatus.name)
            putString(MESSAGE, message)
        }
    }

    /**
     * Lets the employment step save its answer alone; the other keys keep their stored values.
     */
    override fun invoke(status: PreQualEmploymentStatus) {
        sharedPreferences.edit { putString(EMPLOYMENT_STATUS, status.name) }
    }

    /**
     * Null until save has run once.
     */
    override fun getMessage(): String? = sharedPreferences.getString(MESSAGE, null)

    /**
     * No stored name, or a name that matches no constant of the read type, gives null.
     */
    override fun getEmploymentStatus(): AboutYouEmploymentStatus? =
        enumOrNull<AboutYouEmploymentStatus>(sharedPreferences.getString(EMPLOYMENT_STATUS, null))

    /**
     * Returns null if any of the three choices is missing or unknown, even when the other answers
     * are stored. For example, a move-in date name that matches no PreQualMoveInDate constant
     * makes the whole result null.
     */
    override fun getAboutTheMove(): AboutTheMoveUserDetails? {
        val moveInDate = enumOrNull<PreQualMoveInDate>(sharedPreferences.getString(MOVE_IN_DATE, null)) ?: return null
        val lengthOfTenancy = enumOrNull<LengthOfTenancy>(sharedPreferences.getString(LENGTH_OF_TENANCY, null)) ?: return null
        val moveInWith = enumOrNull<PreQualMoveInWith>(sharedPreferences.getString(MOVE_IN_WITH, null)) ?: return null
        return AboutTheMoveUserDetails(
            moveInDate = moveInDate,
            lengthOfTenancy = lengthOfTenancy,
            moveInWith = moveInWith,
            smokersInProperty = sharedPreferences.getBoolean(SMOKERS, false),
            petsInProperty = sharedPreferences.getBoolean(PETS, false),
            firstTimeRentingInUk = sharedPreferences.getBoolean(FIRST_TIME_RENTING_UK, false),
            adultCount = sharedPreferences.intOrNull(ADULT_COUNT),
            childrenCount = sharedPreferences.intOrNull(CHILDREN_COUNT),
            petsMessage = sharedPreferences.getString(PETS_MESSAGE, null),
        )
    }

    /**
     * Tells an unset count from a stored zero; getInt alone would return the default 0 for both.
     */
    private fun SharedPreferences.intOrNull(key: String): Int? = if (contains(key)) getInt(key, 0) else null

    /**
     * Linear search of the constants. Unlike valueOf, it never throws: a null or unknown name
     * simply matches none.
     */
    private inline fun <reified T : Enum<T>> enumOrNull(name: String?): T? =
        enumValues<T>().firstOrNull { it.name == name }

    /**
     * All keys share the enhancedLeads prefix. Renaming one leaves the value saved under the old
     * key unread.
     */
    companion object {
        private const val MOVE_IN_DATE = "enhancedLeadsMoveInDate"
        private const val LENGTH_OF_TENANCY = "enhancedLeadsLengthOfTenancy"
        private const val MOVE_IN_WITH = "enhancedLeadsMoveInWith"
        private const val ADULT_COUNT = "enhancedLeadsAdultCount"
        private const val CHILDREN_COUNT = "enhancedLeadsChildrenCount"
        private const val SMOKERS = "enhancedLeadsSmokers"
        private const val PETS = "enhancedLeadsPets"
        private const val PETS_MESSAGE = "enhancedLeadsPetsMessage"
        private const val FIRST_TIME_RENTING_UK = "enhancedLeadsFirstTimeRentingUk"
        private const val EMPLOYMENT_STATUS = "enhancedLeadsEmploymentStatus"
        private const val MESSAGE = "enhancedLeadsMessage"
    }
}
