/*
 * Contract for reading and storing a keyword config version, which may be absent.
 */
package com.cytezo.filter.filter.domain

interface KeywordValidationVersionDataSource {
    suspend fun getValidatedKeywordConfigVersion(): Int?
    suspend fun setValidatedKeywordConfigVersion(version: Int)
}
