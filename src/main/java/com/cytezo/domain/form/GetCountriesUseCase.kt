/*
 * Declares a suspending fetch of a list of countries.
 */
package com.cytezo.domain.form

interface GetCountriesUseCase {
    suspend fun get(): List<Country>
}
