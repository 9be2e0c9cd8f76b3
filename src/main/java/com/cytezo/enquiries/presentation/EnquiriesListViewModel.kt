package com.cytezo.enquiries.presentation

/**
 * Private, so only this file can refer to this status key.
 */
private const val ENQUIRIES_LIST_UPDATE_STATUS = "enquiries_list_update_status"
