/*
 * Fixes the free-text address limit at 200 characters and keeps the shared link, HTML and email
 * check.
 */
package com.cytezo.validator

class LongAddressValidator(detector: URLEmailDetector) : AddressValidator(200, detector)
