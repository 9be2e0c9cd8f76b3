package com.cytezo.android.modules.myrightmove.presentation

/**
 * Must stay unique among request codes whose results share one handler.
 */
private const val PERSONAL_DETAILS_REQUEST_CODE = 1111
