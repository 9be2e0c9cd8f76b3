package com.cytezo.android.modules.user.data.mapper

import com.cytezo.network.ApiError
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Reads the error codes the server put in the body of a refused account request, which an
 * ApiError carries as its message: either {"result":"FAILURE","errorInfo":["EMAIL_EXISTS"]} or
 * {"errors":[{"code":"EMAIL_EXISTS"}]} or {"errors":["EMAIL_EXISTS"]}.
 */
class ApiErrorMapper(private val objectMapper: ObjectMapper) {

    /**
     * Empty for a failure that is no ApiError or whose body holds no codes.
     */
    fun toErrorCodes(error: Throwable): List<String> {
        val body = (error as? ApiError)?.message ?: return emptyList()
        val tree = runCatching { objectMapper.readTree(body) }.getOrNull() ?: return emptyList()
        val errorInfo = tree.path("errorInfo")
        val codes: List<JsonNode> = when {
            errorInfo.isArray -> errorInfo.toList()
            errorInfo.isTextual -> listOf(errorInfo)
            else -> tree.path("errors").map { if (it.isTextual) it else it.path("code") }
        }
        return codes.filter { it.isTextual }.map { it.asText() }
    }
}
