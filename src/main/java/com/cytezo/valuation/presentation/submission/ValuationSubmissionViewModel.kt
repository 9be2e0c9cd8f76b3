package com.cytezo.valuation.presentation.submission

/**
 * Private to this file, so renaming it affects nothing elsewhere.
 */
private const val PRIVACY_POLICY_CONTENT = "footer"
