@file:JvmName("MIPScreeningRepositoryKt")

package com.cytezo.mortgage.data.mipscreening

import com.cytezo.mortgage.data.toDomain
import com.cytezo.mortgage.domain.mipscreening.MIPScreeningConfig

/**
 * Each rich text entry maps one-to-one, so an empty list gives an empty privacyPolicy.
 */
internal fun MIPScreeningConfigDto.toDomain(): MIPScreeningConfig =
    MIPScreeningConfig(
        mipApplicationUrl = this.mipApplicationUrl,
        brokersUrl = this.brokersUrl,
        privacyPolicy = this.privacyPolicy.richText.map { it.toDomain() },
    )
