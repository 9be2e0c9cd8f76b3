/*
 * Extracts the numeric branch id from a branch page URL, or returns null when the URL does not
 * match.
 */
package com.cytezo.android.arch.web.http.url;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BranchDetailsUrlService {
    private static final String RIGHTMOVE_URL_REGEX = "^(?:https?:\\/\\/)?[\\da-z\\.]+rightmove\\.co(?:m|\\.uk)?";
    private static final String BRANCH_DETAILS_REGEX = RIGHTMOVE_URL_REGEX + "\\/(?:estate-agents/agent|developer/branch)/.*-([0-9]+).html";

    private static final Pattern BRANCH_DETAILS_PATTERN = Pattern.compile(BRANCH_DETAILS_REGEX);

    public Long getBranchIdFromBranchDetailsUrl(String branchDetailsUrl) {
        final Matcher branchMatcher = BRANCH_DETAILS_PATTERN.matcher(branchDetailsUrl);
        // The greedy .* keeps the digits after the last hyphen, e.g.
        // .../estate-agents/agent/Acme-Homes-4521.html gives 4521; digits beyond the range of long
        // make parseLong throw NumberFormatException.
        return branchMatcher.find() ? Long.parseLong(branchMatcher.group(1)) : null;
    }
}
