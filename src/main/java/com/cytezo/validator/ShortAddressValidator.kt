/*
 * Fixes an AddressValidator to the constant LIMIT of 190, passing the detector through.
 */
package com.cytezo.validator

class ShortAddressValidator(detector: URLEmailDetector) : AddressValidator(LIMIT, detector) {
    private companion object {
        const val LIMIT = 190
    }
}
