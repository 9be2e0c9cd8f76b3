/*
 * Success result of account creation, carrying the RequiredUpdate that follows.
 */
package com.cytezo.account.authentication.domain

data class RegistrationSuccess(val requiredUpdate: RequiredUpdate)
