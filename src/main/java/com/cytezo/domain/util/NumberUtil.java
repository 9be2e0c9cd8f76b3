/*
 * Formats and tests numbers for display: comma-grouped integers and prices, coordinate text with
 * up to five decimals, English ordinal suffixes and K/M/B abbreviated values, plus null-or-zero
 * checks for boxed integers and longs.
 */
package com.cytezo.domain.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtil {
    private static final NumberFormat formatter = new DecimalFormat("###,###,###,###");
    private static final String[] readable =
            {"", "K", "M", "B"};
    private static final DecimalFormat twoDForm = new DecimalFormat("#.##");
    private static final NumberFormat PRICE_FORMAT = new DecimalFormat("###,###,###");

    public static String formatNumberWithCommas(long number) {
        return formatter.format(number);
    }

    public static double roundDouble(double d, int places) {
        return Math.round(d * Math.pow(10, places)) / Math.pow(10, places);
    }

    public static String formatLatLongText(double latLong) {
        return getOrdinalDecimalFormat().format(latLong);
    }

    private static DecimalFormat getOrdinalDecimalFormat() {
        // Fixed English symbols make the output use '.' as the decimal separator whatever the
        // device locale; for example 51.5073219 formats as "51.50732".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        return new DecimalFormat("#.#####", symbols);
    }

    public static String formatAsOrdinal(Integer i) {
        // Example: 112 gives n=2 and n100=12, so the "nd" test fails and the suffix is "th",
        // giving "112th"; 22 gives "22nd".
        int n = i % 10;
        int n100 = i % 100;
        String suffix = (n == 1 && n100 != 11 ? "st" : (n == 2 && n100 != 12 ? "nd" : (n == 3 && n100 != 13 ?
                "rd" : "th")));
        return i + suffix;
    }

    public static String formatNumberWithCommasAndQualifier(double value) {
        int index = 0;
        // Divides by 1000 per pass and counts the passes to pick the suffix: 1,234,567 becomes
        // 1.234567 with index 2, printed as "1.23M".
        while (value >= 1000) {
            value = value / 1000;
            index++;
        }

        return twoDForm.format(value) + readable[index];
    }

    public static String formatAsPrice(long number) {
        return PRICE_FORMAT.format(number);
    }

    public static boolean isNullOrZero(Integer i) {
        return i == null || i.equals(0);
    }

    public static boolean isNullOrZero(Long l) {
        return l == null || l.equals(0L);
    }
}
