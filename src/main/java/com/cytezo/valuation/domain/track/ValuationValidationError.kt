/*
 * Lists the reasons a valuation request can fail, each with a readable tag string. The first
 * groups cover the contact and address fields, and the last covers server and lookup failures.
 */
package com.cytezo.valuation.domain.track

enum class ValuationValidationError(val tag: String) {

    MISSING_FIRST_NAME("missing first name"),
    INVALID_FIRST_NAME("invalid first name"),
    MISSING_LAST_NAME("missing last name"),
    INVALID_LAST_NAME("invalid last name"),
    MISSING_EMAIL_ADDRESS("missing email"),
    INVALID_EMAIL_ADDRESS("invalid email"),
    MISSING_PHONE_NUMBER("missing phone number"),
    INVALID_PHONE_NUMBER("invalid phone number"),

    MISSING_ADDRESS("missing address"),
    INVALID_ADDRESS("invalid address"),
    MISSING_POSTCODE("missing postcode"),
    INVALID_POSTCODE("invalid postcode"),
    INVALID_MESSAGE("invalid message"),

    /**
     * LocalValuationAgentsUiMapper.errorToTracking maps both connection and server failures to
     * this one value.
     */
    SERVER_ERROR("server error"),

    MISSING_BRANCHES("missing branches"),
    NO_AGENTS_FOUND("no agents found"),
    NO_PRODUCTS_FOUND("no valuation products"),
}
