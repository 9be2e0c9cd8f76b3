/*
 * Reports whether text holds an angle-bracket tag with no spaces inside, such as "<b>", or
 * anything UrlDetector finds in HTML mode.
 */
package com.cytezo.validator

import com.linkedin.urls.detection.UrlDetector
import com.linkedin.urls.detection.UrlDetectorOptions

class URLEmailDetector {

    private val regex = "<[^ ]+>".toRegex()

    fun containsLinksHtmlOrEmail(text: String): Boolean =
        regex.containsMatchIn(text) ||
            UrlDetector(text, UrlDetectorOptions.HTML).detect().isNotEmpty()
}
