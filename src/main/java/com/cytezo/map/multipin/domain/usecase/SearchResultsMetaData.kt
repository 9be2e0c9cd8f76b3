package com.cytezo.map.multipin.domain.usecase

/**
 * A limit of 1000, visible only within this file.
 */
private const val MAX_PROPERTIES = 1000
