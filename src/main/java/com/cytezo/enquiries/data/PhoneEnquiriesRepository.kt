package com.cytezo.enquiries.data

/**
 * This constant is file-private, so only code in this file can use it.
 */
private const val TELEPHONE_SOURCE = "TELEPHONE"
