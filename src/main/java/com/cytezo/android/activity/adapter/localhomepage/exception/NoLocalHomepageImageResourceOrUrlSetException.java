/*
 * Builds the checked exception raised when a local homepage has neither an image resource id nor
 * an image URL; the private constructor forces every instance through the static factory.
 */
package com.cytezo.android.activity.adapter.localhomepage.exception;

public class NoLocalHomepageImageResourceOrUrlSetException extends Exception {

    private NoLocalHomepageImageResourceOrUrlSetException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Formats the identifier into the message with %s, so a null id appears as "null" rather than
     * failing.
     */
    public static NoLocalHomepageImageResourceOrUrlSetException getNoLocalHomepageImageResourceOrUrlExceptionSet(Long localhomeIdentifier) {
        return new NoLocalHomepageImageResourceOrUrlSetException(String.format("Localhomepage with id '%s' did not an image resource id or a image url set.", localhomeIdentifier));
    }
}
