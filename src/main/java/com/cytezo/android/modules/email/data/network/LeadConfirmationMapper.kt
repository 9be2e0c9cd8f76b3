package com.cytezo.android.modules.email.data.network

import com.cytezo.android.modules.email.domain.entity.LeadConfirmation
import com.cytezo.android.modules.email.domain.entity.LeadConfirmationAgentInfo
import com.cytezo.android.modules.email.domain.entity.LeadConfirmationPropertyInfo
import com.cytezo.domain.property.MortgageInPrinciple
import com.cytezo.domain.property.MortgageInPrincipleLogoUrl
import com.cytezo.domain.property.MortgageInPrinciplePartner
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.utility.toSingleLine

class LeadConfirmationMapper {

    fun toDomain(dto: LeadConfirmationDetailsDto): LeadConfirmation {
        // Each nested level is mapped only when present: a null mortgage block gives a null mip,
        // while a missing partner or logo leaves just that field null.
        val mip = dto.mortgageInPrincipleDto?.let { mipDto ->
            MortgageInPrinciple(
                url = mipDto.url,
                title = mipDto.title,
                bullets = mipDto.bullets,
                cta = mipDto.cta,
                partner = mipDto.partner?.let { partnerDto ->
                    MortgageInPrinciplePartner(
                        name = partnerDto.name,
                        brandingText = partnerDto.brandingText,
                        logoUrl = partnerDto.logoUrl?.let { logoUrlDto ->
                            MortgageInPrincipleLogoUrl(
                                light = logoUrlDto.light,
                                dark = logoUrlDto.dark
                            )
                        }
                    )
                }
            )
        }
        // The branch address is the only branch field reshaped, through toSingleLine; the other
        // branch fields are copied as they arrive.
        val branchDetails = LeadConfirmationAgentInfo(
            branchName = dto.branchDetails.name,
            brandName = dto.branchDetails.brandName,
            displayName = dto.branchDetails.displayName,
            address = dto.branchDetails.address.toSingleLine(),
            brandLogoUrl = dto.branchDetails.logo
        )
        // Photos keep the response order, and resizedUrl is always null because the response has
        // no field to fill it.
        val photos = buildList {
            dto.photos.forEach { photo ->
                add(
                    PropertyPhoto.Photo(
                        url = photo.url,
                        maxSizeUrl = photo.maxSizeUrl,
                        resizedUrl = null,
                        caption = photo.caption
                    )
                )
            }
        }

        // Note that propertySubType from the response becomes propertyType in the domain.
        return LeadConfirmation(
            mortgageInPrinciple = mip,
            propertyInfo = LeadConfirmationPropertyInfo(
                bedrooms = dto.bedrooms,
                bathrooms = dto.bathrooms,
                address = dto.address,
                propertyType = dto.propertySubType,
                price = dto.price,
                photos = photos
            ),
            agentInfo = branchDetails
        )
    }
}
