package com.cytezo.android.utils.helper.share

/**
 * The older screens' name for the app's share helper.
 */
typealias ShareHelper = com.cytezo.utility.share.ShareHelper
