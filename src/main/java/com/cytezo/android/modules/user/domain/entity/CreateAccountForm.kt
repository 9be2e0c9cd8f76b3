/*
 * Holds the nullable values of an account-creation form, gathered through a chained builder whose
 * build copies each stored field into the data class. No checks happen here, so blank fields or a
 * password that differs from confirmPassword pass straight through to the form.
 */
package com.cytezo.android.modules.user.domain.entity

data class CreateAccountForm(
    val title: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val password: String?,
    val confirmPassword: String?,
    val postcode: String?
) {
    class Builder() {

        fun title(title: String?) = apply { this.title = title }
        fun firstName(firstName: String?) = apply { this.firstName = firstName }
        fun lastName(lastName: String?) = apply { this.lastName = lastName }
        fun email(email: String?) = apply { this.email = email }
        fun password(password: String?) = apply { this.password = password }
        /**
         * The parameter is named password, but it sets confirmPassword only and leaves the
         * password field unchanged.
         */
        fun confirmPassword(password: String?) = apply { this.confirmPassword = password }
        fun postcode(postcode: String?) = apply { this.postcode = postcode }

        fun build() = CreateAccountForm(
            title = this.title,
            firstName = this.firstName,
            lastName = this.lastName,
            email = this.email,
            password = this.password,
            confirmPassword = this.confirmPassword,
            postcode = this.postcode
        )

        /**
         * Fields start null, so anything not set reaches the form as null.
         */
        private var title: String? = null
        private var firstName: String? = null
        private var lastName: String? = null
        private var email: String? = null
        private var password: String? = null
        private var confirmPassword: String? = null
        private var postcode: String? = null
    }
}
