/*
 * Stand-in for AdManagerAdRequest of the Google Mobile Ads SDK (play-services-ads 20 and newer,
 * not served): one ad request, its custom targeting and publisher-provided id.
 */
package com.google.android.gms.ads.admanager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdManagerAdRequest {

    private final Map<String, String> customTargeting;
    private final String publisherProvidedId;

    private AdManagerAdRequest(Builder builder) {
        this.customTargeting = new LinkedHashMap<>(builder.customTargeting);
        this.publisherProvidedId = builder.publisherProvidedId;
    }

    @Override
    public String toString() {
        return "AdManagerAdRequest{customTargeting=" + customTargeting
                + ", publisherProvidedId=" + (publisherProvidedId != null) + "}";
    }

    public static final class Builder {

        private final Map<String, String> customTargeting = new LinkedHashMap<>();
        private String publisherProvidedId;

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            this.publisherProvidedId = publisherProvidedId;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
