package com.cytezo.filter.keyword.domain

/**
 * This is sent as the analytics module name, so any edit changes the reported event data.
 */
internal const val MODULE = "keywords migration onboarding"
