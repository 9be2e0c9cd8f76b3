package com.cytezo.filter.keyword.data

/**
 * The leading slash makes Retrofit resolve this from the host root, dropping any base URL path.
 */
internal const val SUGGESTION_ENDPOINT = "/api/suggestions/keywords"
