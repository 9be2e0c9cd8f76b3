/*
 * Names each form field with a lowercase tag; None has a null tag.
 */
package com.cytezo.android.modules.user.presentation.createaccount

enum class CreateAccountField(val tag: String?) {
    None(null),
    FirstName("first name"),
    LastName("last name"),
    Email("email"),
    Postcode("postcode"),
    Password("password")
}
