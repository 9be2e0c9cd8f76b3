/*
 * Holds one branch's details as an immutable value, with the @Parcelize plugin generating the
 * Parcelable code so a Branch can be passed between Android components, for example through an
 * Intent or Bundle. Its phone numbers are kept as a nullable list of the nested TelephoneNumber
 * type.
 */
package com.cytezo.android.modules.property.domain.entity

import android.os.Parcelable
import com.cytezo.domain.search.Ordinal
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * This class represents a branch that is associated with a Property (aka Estate Agency).
 */
@Parcelize
data class Branch(
    val identifier: Long,
    val name: String,
    val brandName: String,
    val isDevelopment: Boolean,
    val updateDate: Date,
    val branchLogoUrl: String,
    val largeBranchLogoUrl: String,
    val brandPlusResale: Boolean,
    val brandPlusLettings: Boolean,
    val hideReducedPropsFlag: Boolean,
    val address: String,
    val summary: String,
    val telephoneNumbers: List<TelephoneNumber>?,
    val email: String,
    val branchPhoto: String,
    val branchPhotoUrl: String,
    val fullDescription: String,
    val latitude: Ordinal,
    val longitude: Ordinal
) : Parcelable {

    /**
     * TelephoneNumber is Parcelable as well, so Branch's generated parcel code can write its list;
     * only the number text is required, and its identifier, label and main-number flag may be
     * null.
     */
    @Parcelize
    data class TelephoneNumber(
        val identifier: Long?,
        val label: String?,
        val telephoneNumber: String,
        val isMainNumber: Boolean?
    ) : Parcelable
}
