/*
 * Assembles a User step by step: each setter stores one nullable field and returns the same
 * builder so calls can be chained, and build copies the stored values into a new User. The
 * companion from seeds a new builder with every field of an existing User, while mergeWith writes
 * a User's values over whatever this builder already holds. State is mutable and read only at
 * build time, so setter calls made after from or mergeWith change what build produces.
 */
package com.cytezo.android.modules.user.domain.builders

import com.cytezo.android.modules.email.presentation.Country
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint
import com.cytezo.android.modules.user.domain.User

class UserBuilder {

    fun email(email: String?) =
        apply { this.email = email }

    fun secondaryEmail(secondaryEmail: String?) =
        apply { this.secondaryEmail = secondaryEmail }

    fun name(name: String?) =
        apply { this.name = name }

    fun firstName(firstName: String?) =
        apply { this.firstName = firstName }

    fun lastName(lastName: String?) =
        apply { this.lastName = lastName }

    fun title(title: String?) =
        apply { this.title = title }

    fun telephone(telephone: String?) =
        apply { this.telephone = telephone }

    fun country(country: Country?) =
        apply { this.country = country }

    fun postcode(postcode: String?) =
        apply { this.postcode = postcode }

    fun deliveryPoint(deliveryPoint: DeliveryPoint?) =
        apply { this.deliveryPoint = deliveryPoint }

    /**
     * Country is the only field with a default: when it was never set, or was set to null, the
     * User gets Country.UK, while every other field passes through as it stands, null included.
     */
    fun build() = User(
        email = this.email,
        secondaryEmail = this.secondaryEmail,
        name = this.name,
        telephone = this.telephone,
        country = this.country ?: Country.UK,
        postcode = this.postcode,
        deliveryPoint = this.deliveryPoint,
        title = this.title,
        firstName = this.firstName,
        lastName = this.lastName
    )

    /**
     * All fields start null, so any field never set reaches build as null.
     */
    private var email: String? = null
    private var secondaryEmail: String? = null
    private var name: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var title: String? = null
    private var telephone: String? = null
    private var country: Country? = null
    private var postcode: String? = null
    private var deliveryPoint: DeliveryPoint? = null

    companion object {
        /**
         * JvmStatic lets Java callers write UserBuilder.from(user) directly instead of going
         * through Companion.
         */
        @JvmStatic
        fun from(user: User) = UserBuilder()
            .email(user.email)
            .secondaryEmail(user.secondaryEmail)
            .name(user.name)
            .telephone(user.telephone)
            .postcode(user.postcode)
            .deliveryPoint(user.deliveryPoint)
            .title(user.title)
            .firstName(user.firstName)
            .lastName(user.lastName)
            .country(user.country)
    }

    /**
     * Every field is overwritten, nulls included, so this replaces values rather than filling
     * gaps: a builder holding email "a" merged with a User whose email is null ends with a null
     * email. Country is the one field where build later turns that null into Country.UK.
     */
    fun mergeWith(user: User) : UserBuilder {
        return this
            .email(user.email)
            .secondaryEmail(user.secondaryEmail)
            .name(user.name)
            .telephone(user.telephone)
            .postcode(user.postcode)
            .deliveryPoint(user.deliveryPoint)
            .title(user.title)
            .firstName(user.firstName)
            .lastName(user.lastName)
            .country(user.country)
    }
}
