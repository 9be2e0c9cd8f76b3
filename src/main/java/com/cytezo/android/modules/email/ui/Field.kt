/*
 * Lists the enquiry form field kinds, plus None for no field.
 */
package com.cytezo.android.modules.email.ui

internal enum class Field {
    None,
    FirstName,
    LastName,
    Phone,
    Email,
    Postcode,
    Address,
    Message
}
