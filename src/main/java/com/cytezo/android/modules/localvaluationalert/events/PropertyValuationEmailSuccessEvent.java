/*
 * Event object carrying a single ConsentOptions value, fixed at construction, with equality and
 * hashing based only on that value.
 */
package com.cytezo.android.modules.localvaluationalert.events;

import com.cytezo.android.modules.user.domain.entity.ConsentOptions;

public class PropertyValuationEmailSuccessEvent {

    private final ConsentOptions consentOptions;

    public PropertyValuationEmailSuccessEvent(ConsentOptions consentOptions) {
        this.consentOptions = consentOptions;
    }

    public ConsentOptions getConsentOptions() {
        return consentOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals this one, even with the same
        // options.
        if (o == null || PropertyValuationEmailSuccessEvent.class != o.getClass()) return false;

        PropertyValuationEmailSuccessEvent that = (PropertyValuationEmailSuccessEvent) o;

        // Two events whose options are both null count as equal, which matches hashCode returning
        // 0 for null.
        if (consentOptions != null ? !consentOptions.equals(that.consentOptions) : that.consentOptions != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return consentOptions != null ? consentOptions.hashCode() : 0;
    }

}
