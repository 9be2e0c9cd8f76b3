/*
 * Enum of four status constants: Landlord, Tenant, Buying and PreferNotToSay.
 */
package com.cytezo.sold.trackflow.presentation

enum class PersonalStatusOption {
    Landlord,
    Tenant,
    Buying,
    PreferNotToSay
}
