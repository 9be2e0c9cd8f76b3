/*
 * Stand-in for OTConfiguration of the consent-management SDK (com.lansano.otpublishers.headless),
 * which no registry serves: the typefaces the app lends the SDK's screens, each under the font
 * name that the screen's settings ask for.
 */
package com.lansano.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class OTConfiguration {

    private final Map<String, Typeface> typefaces;

    private OTConfiguration(OTConfigurationBuilder builder) {
        this.typefaces = new HashMap<>(builder.typefaces);
    }

    /** The typeface added under this font name, or null. */
    public Typeface getOTTypeFace(String fontName) {
        return typefaces.get(fontName);
    }

    public static final class OTConfigurationBuilder {

        private final Map<String, Typeface> typefaces = new HashMap<>();

        private OTConfigurationBuilder() {
        }

        public static OTConfigurationBuilder newInstance() {
            return new OTConfigurationBuilder();
        }

        public OTConfigurationBuilder addOTTypeFace(String fontName, Typeface typeface) {
            typefaces.put(fontName, typeface);
            return this;
        }

        public OTConfiguration build() {
            return new OTConfiguration(this);
        }
    }
}
