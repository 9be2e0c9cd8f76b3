/*
 * Location address validator whose free-text branch is checked by the 200-character
 * LongAddressValidator.
 */
package com.cytezo.validator

class LongLocationAddressValidator(
    longFreestyleAddressValidator: LongAddressValidator
) : LocationAddressValidator(longFreestyleAddressValidator)
