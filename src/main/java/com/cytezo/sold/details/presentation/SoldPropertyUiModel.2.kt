package com.cytezo.sold.details.presentation

private const val URL_ONLINE_AGENT = "https://www.property-portal.example/agent-valuation/online"
private const val URL_REPORT_ERROR = "https://faq.property-portal.example/support/solutions/folders/7000048633"

/**
 * Values for the utm_content tracking parameter, one per feature link.
 */
private const val TRACK_UTM_CONTENT = "track a property"
private const val MIP_UTM_CONTENT = "mortgage in principle"
private const val OAV_UTM_CONTENT = "Online agent valuation"

/**
 * Query keys for the online agent valuation link; return and entrypoint have fixed values,
 * addressId has none here.
 */
private const val OAV_QUERY_PARAM_ADDRESS_ID = "addressId"
private const val OAV_QUERY_PARAM_RETURN = "return"
private const val OAV_QUERY_PARAM_RETURN_VALUE = "options"
private const val OAV_QUERY_PARAM_ENTRYPOINT = "entrypoint"
private const val OAV_QUERY_PARAM_ENTRYPOINT_VALUE = "HOUSE_PRICES_DETAILS"
