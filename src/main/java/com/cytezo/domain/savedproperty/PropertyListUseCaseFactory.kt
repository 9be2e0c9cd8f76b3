/*
 * Creates a PropertyListUseCase bound to the list with the given id.
 */
package com.cytezo.domain.savedproperty

interface PropertyListUseCaseFactory {
    fun create(listId: String): PropertyListUseCase
}
