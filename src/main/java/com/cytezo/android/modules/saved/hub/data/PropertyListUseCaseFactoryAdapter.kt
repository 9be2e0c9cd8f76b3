/*
 * Satisfies PropertyListUseCaseFactory by handing each list id to the facade factory and returning
 * its facade as the use case.
 */
package com.cytezo.android.modules.saved.hub.data

import com.cytezo.domain.savedproperty.PropertyListUseCase
import com.cytezo.domain.savedproperty.PropertyListUseCaseFactory

class PropertyListUseCaseFactoryAdapter(
    private val facadeFactory: PropertyListFacade.Factory,
) : PropertyListUseCaseFactory {
    override fun create(listId: String): PropertyListUseCase = facadeFactory.create(listId)
}
