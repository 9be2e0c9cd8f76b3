/*
 * Exposes property, branch and agent details; thumbnailUrl and branchLogo are nullable.
 */
package com.cytezo.android.modules.email.newhomes.domain.usecase

interface NewHomesStateUseCase {
    val propertyID: Long
    val agentName: String
    val price: String
    val address: String
    val thumbnailUrl: String?
    val branchName: String
    val branchLogo: String?
    val branchID: Long
}
