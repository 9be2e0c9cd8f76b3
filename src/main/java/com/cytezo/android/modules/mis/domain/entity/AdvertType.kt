package com.cytezo.android.modules.mis.domain.entity

/**
 * Which advert carousel an event came from; the constant name is sent.
 */
enum class AdvertType {
    DEVELOPER_CAROUSEL,
    PROPERTY_CAROUSEL,
    AGENT_CAROUSEL,
}
