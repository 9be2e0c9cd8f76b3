/*
 * Builds a US-locale DecimalFormat with pattern ###.##, so values print with a dot and at most two
 * decimals. For example, 9.8066 prints as 9.81.
 */
package com.telvovan.sdk.private_.g;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class MotionFormatter {

    public final static Locale locale = Locale.US;
    public final DecimalFormat formatter;

    public MotionFormatter() {

        this.formatter = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        this.formatter.applyPattern("###.##");
    }

}
