/*
 * Converts between the server's account DTOs and the app's user types. toUser and toUserDetails
 * read the same UserDetailsDto for two different uses, and both pass the two-step verification
 * method through MfaDataMapper. toDto goes the other way and builds the update request from edited
 * details.
 */
package com.cytezo.android.modules.user.data.mapper

import com.cytezo.account.mfa.data.MfaDataMapper
import com.cytezo.account.user.domain.User
import com.cytezo.android.modules.user.data.network.dto.UpdateUserDetailsRequestDto
import com.cytezo.android.modules.user.data.network.dto.UserDetailsDto
import com.cytezo.android.modules.user.domain.UserDetails

class UserDataMapper(private val mfaMapper: MfaDataMapper) {

    /**
     * Missing flags take the defaults of [User].
     */
    fun toUser(dto: UserDetailsDto): User = User(
        email = dto.email,
        firstName = dto.firstName,
        isCustomer = dto.isCustomer,
        canUpdateUserDetails = dto.canUpdateUserDetails ?: true,
        showRenterChecklist = dto.showRenterChecklist ?: false,
        mfaMethod = mfaMapper.toDomain(dto.mfaMethod),
    )

    /**
     * Unlike toUser, this drops the flags and applies no defaults, so missing fields stay null and
     * a screen can show them blank.
     */
    fun toUserDetails(dto: UserDetailsDto): UserDetails = UserDetails(
        firstName = dto.firstName,
        lastName = dto.lastName,
        address = dto.address,
        deliveryPointId = dto.deliveryPointId,
        title = dto.title,
        telephone = dto.telephone,
        email = dto.email,
        postcode = dto.postcode,
        countryCode = dto.countryCode,
        mfaMethod = mfaMapper.toDomain(dto.mfaMethod),
    )

    /**
     * The email is left out: it changes only through the change-email screen.
     */
    fun toDto(details: UserDetails): UpdateUserDetailsRequestDto = UpdateUserDetailsRequestDto(
        title = details.title,
        firstName = details.firstName,
        lastName = details.lastName,
        telephone = details.telephone,
        address = details.address,
        deliveryPointId = details.deliveryPointId,
        postcode = details.postcode,
        countryCode = details.countryCode,
    )
}
