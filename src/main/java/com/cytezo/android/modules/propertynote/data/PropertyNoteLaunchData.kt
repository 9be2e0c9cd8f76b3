/*
 * Keeps one PropertyNoteDomain in memory for a later launch. domain is null until prepareLaunch is
 * called, and each call replaces the value stored before it.
 */
package com.cytezo.android.modules.propertynote.data

import com.cytezo.android.modules.propertynote.domain.PropertyNoteLaunchUseCase
import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain

class PropertyNoteLaunchData : PropertyNoteLaunchUseCase {
    private var cache: PropertyNoteDomain? = null

    override val domain: PropertyNoteDomain?
        get() = cache

    override fun prepareLaunch(domain: PropertyNoteDomain) {
        cache = domain
    }
}
