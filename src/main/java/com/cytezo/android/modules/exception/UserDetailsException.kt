package com.cytezo.android.modules.exception

/**
 * A request could not be built because a contact detail the user must give is missing.
 */
class UserDetailsException(message: String) : IllegalStateException(message) {
    companion object {
        @JvmStatic
        fun invalidFirstNameException() = UserDetailsException("First name is missing")

        @JvmStatic
        fun invalidLastNameException() = UserDetailsException("Last name is missing")

        @JvmStatic
        fun invalidEmailException() = UserDetailsException("Email address is missing")

        @JvmStatic
        fun invalidTelephoneException() = UserDetailsException("Telephone number is missing")

        @JvmStatic
        fun invalidCountryCodeException() = UserDetailsException("Country code is missing")
    }
}
