/*
 * The two attestation outcomes: all apply, or not all apply.
 */
package com.cytezo.mortgage.domain.mipscreening

enum class Attestation {
    ALL_APPLY,
    NOT_ALL_APPLY
}
