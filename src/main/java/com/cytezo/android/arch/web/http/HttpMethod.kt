/*
 * Enumerates the HTTP request methods as a closed set, so a when over them can be exhaustive.
 */
package com.cytezo.android.arch.web.http

enum class HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
