package com.cytezo.android.modules.mis.domain.entity

/**
 * Which advert an event came from (one of the carousels or the showcase); the constant name is sent.
 */
enum class AdvertType {
    DEVELOPER_CAROUSEL,
    PROPERTY_CAROUSEL,
    AGENT_CAROUSEL,
    SHOWCASE_ME,
}
