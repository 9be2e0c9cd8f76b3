/*
 * Exposes property list events as a Flow for collectors to observe.
 */
package com.cytezo.android.modules.saved.listaction.domain

import kotlinx.coroutines.flow.Flow

interface PropertyListEventSubscribable {
    val events: Flow<PropertyListEvent>
}
