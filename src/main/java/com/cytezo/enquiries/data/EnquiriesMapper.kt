package com.cytezo.enquiries.data

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.enquiries.data.dto.EnquiriesArchiveDto
import com.cytezo.enquiries.data.dto.EnquiriesArchivePropertyDto
import com.cytezo.enquiries.data.dto.EnquiriesCategoryDto
import com.cytezo.enquiries.data.dto.EnquiriesCategoryProductDto
import com.cytezo.enquiries.data.dto.EnquiriesCategoryWhatsNextDto
import com.cytezo.enquiries.data.dto.EnquiriesListCategoryDto
import com.cytezo.enquiries.data.dto.EnquiriesListDto
import com.cytezo.enquiries.data.dto.EnquiriesListPhoneLeadsDto
import com.cytezo.enquiries.data.dto.EnquiriesPhoneLeadPropertyDto
import com.cytezo.enquiries.data.dto.EnquiriesPropertyDto
import com.cytezo.enquiries.domain.EnquiriesArchive
import com.cytezo.enquiries.domain.EnquiriesArchiveProperty
import com.cytezo.enquiries.domain.EnquiriesArchiveUseCase
import com.cytezo.enquiries.domain.EnquiriesCategory
import com.cytezo.enquiries.domain.EnquiriesCategoryUseCase
import com.cytezo.enquiries.domain.EnquiriesList
import com.cytezo.enquiries.domain.EnquiriesListCategory
import com.cytezo.enquiries.domain.EnquiriesListPhoneEnquiries
import com.cytezo.enquiries.domain.EnquiriesPhoneLeadProperty
import com.cytezo.enquiries.domain.EnquiriesProperty
import com.cytezo.enquiries.domain.EnquiriesWhatsNext
import com.cytezo.enquiries.domain.EnquiriesWhatsNextProduct
import com.cytezo.enquiries.domain.EnquiryTimestampReason
import com.cytezo.domain.property.MortgageInPrincipleLogoUrl
import com.cytezo.domain.property.MortgageInPrinciplePartner
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.toSingleLine

/**
 * Timestamp reason codes matched in timestampReasonToDomain; any other code maps to Updated.
 */
const val SENT = "SENT"
const val ADDED = "ADDED"
const val CALLED = "CALLED"
/**
 * Product type codes that select a decorated what's-next product; any type not matched becomes
 * Other with its URL left as sent.
 */
private const val BROADBAND = "BROADBAND"
private const val MORTGAGE_IN_PRINCIPLE = "MORTGAGE_IN_PRINCIPLE"
/**
 * Properties on these channels are flagged isExternal by the active and archived property
 * mappings; the phone-lead mapping sets no such flag.
 */
internal val EXTERNAL_CHANNELS = listOf(
    Channel.CommercialBuying,
    Channel.CommercialLettings,
    Channel.Overseas,
    Channel.Unknown
)

/**
 * The two decorators are used only when building mortgage-in-principle and broadband product URLs.
 */
class EnquiriesMapper(
    private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
    private val broadbandURLDecorator: BroadbandURLDecorator
) {

    // Only non-archived categories are mapped into items; archived enquiries appear here just as a
    // count.
    fun toDomain(enquiries: EnquiriesListDto): EnquiriesList {
        return EnquiriesList(
            categories = enquiries.nonArchivedEnquiries.map(::toDomain),
            archivedCount = enquiries.archivedCount
        )
    }

    fun toDomain(dto: EnquiriesListPhoneLeadsDto): EnquiriesListPhoneEnquiries {
        return EnquiriesListPhoneEnquiries(
            title = dto.title,
            description = dto.description,
            properties = dto.properties.map(::toDomain)
        )
    }

    // The category id is taken from the status argument, not from the DTO.
    fun toDomain(
        dto: EnquiriesCategoryDto,
        status: String,
        currentState: EnquiriesCategoryUseCase.State
    ): EnquiriesCategory {
        // Any state that is not Data gives an empty previous list, so the result starts fresh;
        // with Data holding 20 properties and a new page of 10, the result holds 30, with the
        // earlier 20 first.
        val previousProperties = (currentState as? EnquiriesCategoryUseCase.State.Data)?.data?.properties ?: emptyList()
        return EnquiriesCategory(
            id = status,
            title = dto.title,
            properties = previousProperties + dto.enquiries.map(::toDomain),
            hasNext = dto.hasNext,
            total = dto.total
        )
    }

    fun toDomain(dto: EnquiriesArchiveDto, currentState: EnquiriesArchiveUseCase.State): EnquiriesArchive {
        // The archive pages build up the same way as categories: previously loaded archived
        // properties first, then the new page, with hasNext and total taken from the latest DTO.
        val previousProperties = (currentState as? EnquiriesArchiveUseCase.State.Data)?.data?.properties ?: emptyList()
        return EnquiriesArchive(
            title = dto.title,
            properties = previousProperties + dto.enquiries.map(::toDomain),
            hasNext = dto.hasNext,
            total = dto.total
        )
    }

    // Every product in the list gets the same category id, category name and transaction type,
    // which are used only for URL decoration; canCreateChecklist is false when the DTO omits it.
    fun toWhatsNextDomain(
        dto: EnquiriesCategoryWhatsNextDto,
        categoryId: String,
        categoryName: String,
        whatsNextTransactionType: WhatsNextTransactionType
    ) =
        EnquiriesWhatsNext(
            products = dto.products.map { productsDto ->
                toDomain(
                    productsDto,
                    categoryId,
                    categoryName,
                    whatsNextTransactionType
                )
            },
            canCreateChecklist = dto.canCreateChecklist ?: false
        )

    // The DTO's status becomes the category id and its count becomes total.
    private fun toDomain(dto: EnquiriesListCategoryDto): EnquiriesListCategory {
        return EnquiriesListCategory(
            id = dto.status,
            title = dto.title,
            description = dto.description,
            total = dto.count,
            properties = dto.enquiries.map(::toDomain)
        )
    }

    private fun toDomain(dto: EnquiriesPropertyDto): EnquiriesProperty {
        // The channel is looked up once so that the same value sets both the channel field and the
        // isExternal check.
        val channel = Channel.findById(dto.channel)

        return EnquiriesProperty(
            channel = channel,
            id = dto.propertyId,
            transactionType = TransactionType.from(dto.transactionType),
            propertyStatus = dto.propertyStatus,
            displayPrice = dto.displayPrice,
            priceQualifier = dto.priceQualifier,
            propertyType = dto.propertyType,
            bedrooms = dto.bedrooms,
            bathrooms = dto.bathrooms,
            address = dto.address.toSingleLine(),
            imageUrls = dto.photos.map { it.maxSizeUrl },
            timestampRelativeText = dto.timestampRelativeText,
            timestampReason = timestampReasonToDomain(dto.timestampReason),
            propertyUrl = dto.propertyUrl,
            isAvailable = dto.isPropertyAvailable,
            isExternal = channel in EXTERNAL_CHANNELS,
            action = if (dto.actionText != null && dto.nextStatus != null && dto.nextStatusTitle != null) {
                // An action is built only when actionText, nextStatus and nextStatusTitle are all
                // non-null; if any one is missing, the property has no action.
                EnquiriesProperty.Action(dto.actionText, dto.nextStatus, dto.nextStatusTitle)
            } else {
                null
            }
        )
    }

    // Unlike the other property mappings, phone leads carry no timestamp reason, property URL,
    // external flag or action.
    private fun toDomain(dto: EnquiriesPhoneLeadPropertyDto): EnquiriesPhoneLeadProperty {
        return EnquiriesPhoneLeadProperty(
            channel = Channel.findById(dto.channel),
            id = dto.propertyId,
            transactionType = TransactionType.from(dto.transactionType),
            propertyStatus = dto.propertyStatus,
            displayPrice = dto.displayPrice,
            priceQualifier = dto.priceQualifier,
            propertyType = dto.propertyType,
            bedrooms = dto.bedrooms,
            bathrooms = dto.bathrooms,
            address = dto.address.toSingleLine(),
            imageUrls = dto.photos.map { it.maxSizeUrl },
            timestampRelativeText = dto.timestampRelativeText,
            isAvailable = dto.isPropertyAvailable
        )
    }

    // Matches the active property mapping except that archived properties have no timestamp reason
    // and no action.
    private fun toDomain(dto: EnquiriesArchivePropertyDto): EnquiriesArchiveProperty {
        val channel = Channel.findById(dto.channel)

        return EnquiriesArchiveProperty(
            channel = channel,
            id = dto.propertyId,
            transactionType = TransactionType.from(dto.transactionType),
            propertyStatus = dto.propertyStatus,
            displayPrice = dto.displayPrice,
            priceQualifier = dto.priceQualifier,
            propertyType = dto.propertyType,
            bedrooms = dto.bedrooms,
            bathrooms = dto.bathrooms,
            address = dto.address.toSingleLine(),
            imageUrls = dto.photos.map { it.maxSizeUrl },
            timestampRelativeText = dto.timestampRelativeText,
            propertyUrl = dto.propertyUrl,
            isAvailable = dto.isPropertyAvailable,
            isExternal = channel in EXTERNAL_CHANNELS
        )
    }

    private fun toDomain(
        dto: EnquiriesCategoryProductDto,
        categoryId: String,
        categoryName: String,
        transactionType: WhatsNextTransactionType
    ): EnquiriesWhatsNextProduct =
        when (dto.type) {
            // A missing heading, bullet list or cta becomes an empty value; the URL gets analytics
            // parameters with the lowercased category name as alias, so a category named Sent
            // gives the alias sent; a partner and its logo URLs are built only when present.
            MORTGAGE_IN_PRINCIPLE -> EnquiriesWhatsNextProduct.MortgageInPrinciple(
                title = dto.bannerHeadingText ?: "",
                description = dto.description,
                url = webAnalyticsURLDecorator.appendQueryParams(
                    url = dto.url,
                    alias = categoryName.lowercase()
                ),
                bullets = dto.bullets ?: emptyList(),
                cta = dto.cta ?: "",
                partner = dto.partner?.let { partner ->
                    MortgageInPrinciplePartner(
                        name = partner.name,
                        brandingText = partner.brandingText,
                        logoUrl = partner.logoUrl?.let { logoUrl ->
                            MortgageInPrincipleLogoUrl(
                                light = logoUrl.light,
                                dark = logoUrl.dark
                            )
                        }
                    )
                }
            )

            // The broadband URL is decorated with the transaction type's value and the category
            // id; missing key features become an empty list.
            BROADBAND -> EnquiriesWhatsNextProduct.Broadband(
                title = dto.title,
                description = dto.description,
                url = broadbandURLDecorator.appendQueryParams(
                    dto.url,
                    transactionType.value,
                    categoryId
                ),
                keyFeatures = dto.keyFeatures ?: emptyList(),
                sponsored = dto.sponsored
            )

            else -> EnquiriesWhatsNextProduct.Other(
                title = dto.title,
                description = dto.description,
                url = dto.url,
                keyFeatures = dto.keyFeatures ?: emptyList(),
                sponsored = dto.sponsored
            )
        }

    // An unrecognised reason string does not fail and maps to Updated.
    private fun timestampReasonToDomain(timestampReason: String): EnquiryTimestampReason =
        when (timestampReason) {
            SENT -> EnquiryTimestampReason.Sent
            ADDED -> EnquiryTimestampReason.Added
            CALLED -> EnquiryTimestampReason.Called
            else -> EnquiryTimestampReason.Updated
        }
}
