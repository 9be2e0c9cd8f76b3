package com.cytezo.enquiries.data

import com.cytezo.enquiries.data.dto.RenterChecklistsUserProgressionResponseDto
import com.cytezo.enquiries.domain.RenterChecklistUserProgression
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionStep
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionStepCallToAction
import com.cytezo.enquiries.domain.SectionTip

class RenterChecklistUserProgressionMapper {

    /**
     * Absent optional fields get defaults. A null disclaimer or null faqs become empty lists, and
     * a null optional becomes false. Null entries in content and disclaimer are dropped. product,
     * callToAction and sectionTip stay null when absent.
     */
    fun toDomain(userProgression: RenterChecklistsUserProgressionResponseDto) =
        RenterChecklistUserProgression(
            title = userProgression.title,
            duration = userProgression.duration,
            steps = userProgression.steps.map { step ->
                RenterChecklistUserProgressionStep(
                    alias = step.alias,
                    title = step.title,
                    content = step.content.filterNotNull().map { it.toDomain() },
                    completionStatus = step.isCompleted,
                    providerLogoUrl = step.providerLogoURL,
                    callToAction = step.callToAction?.let {
                        RenterChecklistUserProgressionStepCallToAction(
                            text = it.text,
                            url = it.url,
                        )
                    },
                    isOptional = step.optional ?: false,
                )
            },
            product = userProgression.product?.toDomain(),
            disclaimer = userProgression.disclaimer?.filterNotNull()?.map { it.toDomain() } ?: emptyList(),
            sectionTip = userProgression.sectionTip?.let { SectionTip(title = it.title, description = it.description) },
            faqs = userProgression.faqs?.toDomain() ?: emptyList(),
        )
}
