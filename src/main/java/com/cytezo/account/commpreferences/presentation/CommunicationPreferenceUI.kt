/*
 * One preference row as displayed, with its checked flag and communication type.
 */
package com.cytezo.account.commpreferences.presentation

data class CommunicationPreferenceUI(
    val id: Long,
    val title: String,
    val text: String,
    val isChecked: Boolean,
    val communicationType: CommunicationTypeUI,
)
