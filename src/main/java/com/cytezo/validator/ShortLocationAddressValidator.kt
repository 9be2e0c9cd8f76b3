/*
 * Specializes LocationAddressValidator so that it can only be built from a ShortAddressValidator.
 */
package com.cytezo.validator

class ShortLocationAddressValidator(validator: ShortAddressValidator) : LocationAddressValidator(validator)
