/*
 * Derives display text, a phone number and a brand-plus flag from BranchDetails; Java sees them
 * under BranchDetailsExtensions.
 */
@file:JvmName("BranchDetailsExtensions")

package com.cytezo.domain.branch

/**
 * Deletes newlines and tabs without inserting spaces.
 */
fun BranchDetails.formatDisplayAddress() = this.address
    .replace("\\n".toRegex(), "")
    .replace("\\t".toRegex(), "")

/**
 * Joins with ", ", e.g. "Brand, Branch".
 */
fun BranchDetails.displayName() = listOf(brandName, name).joinToString()

// Prefers the number flagged as main, otherwise the first one that isn't a fax.
fun BranchDetails.mainTelephone(): String? {
    return telephoneNumbers.firstOrNull { it.main }?.telephoneNumber
        ?: telephoneNumbers.firstOrNull { !it.isFaxNumber() }?.telephoneNumber
}

fun BranchDetails.hasBrandPlus() = brandPlusLettings || brandPlusResale
