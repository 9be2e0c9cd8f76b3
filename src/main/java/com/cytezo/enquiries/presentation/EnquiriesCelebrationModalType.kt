/*
 * Sealed set of celebration modal variants, each carrying the id its call-to-action needs;
 * Serializable for Java serialization.
 */
package com.cytezo.enquiries.presentation

import java.io.Serializable

public sealed interface EnquiriesCelebrationModalType : Serializable {
    public data object Buy : EnquiriesCelebrationModalType
    public data class ViewRenterChecklist(val checklistId: Long) : EnquiriesCelebrationModalType
    public data class CreateRenterChecklist(val propertyId: Long) : EnquiriesCelebrationModalType
}
