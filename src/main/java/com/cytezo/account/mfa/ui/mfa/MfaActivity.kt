package com.cytezo.account.mfa.ui.mfa

private const val EXTRA_MFA_NEXT_ROUTE = "extra_mfa_next_route"
private const val EXTRA_MFA_CONFIG = "extra_mfa_config"

/**
 * Public so callers can match results from this flow by request code.
 */
const val MFA_REQUEST_CODE = 6666
