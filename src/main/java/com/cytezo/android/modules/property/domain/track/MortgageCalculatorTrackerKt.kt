package com.cytezo.android.modules.property.domain.track

internal const val MORTGAGE_CALCULATOR = "mortgage calculator"

internal const val LABEL_MORTGAGE_IN_PRINCIPLE = "mortgage in principle second link"

/**
 * The same form name is sent twice, spaced and in snake case; keep both in step.
 */
internal const val FORM_NAME = "property details mortgage calculator"

internal const val FORM_NAME_SNAKECASE = "property_details_mortgage_calculator"
