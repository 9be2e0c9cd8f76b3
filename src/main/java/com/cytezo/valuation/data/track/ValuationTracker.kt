package com.cytezo.valuation.data.track

/**
 * These constants are private to this file, so nothing outside it reads them.
 */
private const val FORM_AGENT_VALUATION = "agent valuation"

private const val FORM_NAME = "lva"

private const val MODULE_HEADER = "header"

private const val MODULE_FOOTER = "footer"

private const val OAV_ELIGIBLE = "agent_valuation_online_eligible"

private const val OAV_INELIGIBLE = "agent_valuation_online_ineligible"
