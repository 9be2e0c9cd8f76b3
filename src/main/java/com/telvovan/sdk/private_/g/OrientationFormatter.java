/*
 * Builds a US-locale DecimalFormat with pattern ###.##, so angles print with a dot and at most two
 * decimals. For example, 12.3456 prints as 12.35.
 */
package com.telvovan.sdk.private_.g;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class OrientationFormatter {

    public final static Locale locale = Locale.US;
    public final DecimalFormat formatter;

    public OrientationFormatter() {

        this.formatter = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        this.formatter.applyPattern("###.##");
    }
}
