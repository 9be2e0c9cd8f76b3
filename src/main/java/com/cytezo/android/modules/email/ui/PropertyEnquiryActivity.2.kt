/*
 * Declares private string key constants, one per user contact field: name, address, postcode,
 * manual address, phone, email and country code.
 */
package com.cytezo.android.modules.email.ui

private const val NAME: String = "userName"
private const val ADDRESS: String = "userAddress"
private const val POSTCODE: String = "userPostcode"
private const val MANUAL_ADDRESS: String = "userManualAddress"
private const val PHONE: String = "userPhone"
private const val EMAIL: String = "userEmail"
private const val COUNTRY_CODE: String = "userCountryCode"
