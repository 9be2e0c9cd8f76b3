/*
 * Hands out Apache Commons' shared EmailValidator from one factory method.
 */
package com.cytezo.validator.di

import org.apache.commons.validator.routines.EmailValidator

class ValidatorModule {

    fun emailValidator(): EmailValidator =
        EmailValidator.getInstance()
}
