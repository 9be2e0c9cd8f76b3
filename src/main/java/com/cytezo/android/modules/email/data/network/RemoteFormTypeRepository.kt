package com.cytezo.android.modules.email.data.network

import com.cytezo.android.modules.email.domain.entity.FormType
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import kotlin.coroutines.cancellation.CancellationException

/**
 * Picks the lead form for a property. New-homes developments get the enhanced new-homes form;
 * lettings ask the server whether the agent wants a pre-qualified enquiry. Any failure falls back
 * to the regular form, so an enquiry can always be sent.
 */
class RemoteFormTypeRepository(
    private val client: FormTypeClient,
) {

    suspend fun getFormType(info: PropertyEnquiryInfo): FormType = when {
        info.development -> FormType.EnhancedNewHomes
        info.channel.isResale -> FormType.Regular
        else -> runCatching { client.getLettingsEnquiryInfo(info.id) }
            .map { dto ->
                when (dto.hasPreQual) {
                    true -> FormType.PreQual(minimumIncome = dto.minimumIncome.orEmpty(), leadType = dto.leadType)
                    false -> FormType.Regular
                }
            }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(FormType.Regular)
    }
}
