/*
 * Relative path of the call-log POST, used by the Retrofit client's annotation.
 */
package com.cytezo.android.modules.mis

const val MIS_MOBILE_CALL_LOG_ENDPOINT = "/api/misMobileCallLog"
