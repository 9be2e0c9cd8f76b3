/*
 * Builds the summary text for a branch search by putting "Showing: " in front of the formatter's
 * description of the filter.
 */
package com.cytezo.android.modules.search.service;

import android.content.res.Resources;

import com.cytezo.android.modules.search.domain.filter.BranchSearchFilter;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.formatter.BranchSearchFilterFormatter;

public class SearchDescriptionHelper {

    private BranchSearchFilterFormatter branchSearchFilterFormatter;

    public SearchDescriptionHelper(BranchSearchFilterFormatter branchSearchFilterFormatter) {
        this.branchSearchFilterFormatter = branchSearchFilterFormatter;
    }

    public String getBranchSearchDisplayString(Resources resources, BranchSearchFilter branchSearchFilter) {

        StringBuilder textBuilder = new StringBuilder();
        String branchSearchFilterDisplayString = branchSearchFilterFormatter.getDisplayString
                (resources, branchSearchFilter);

        // If the formatter returns null or an empty string, the result is just "Showing: " with a
        // trailing space. If it returns text T, the result is "Showing: T".
        if (!StringUtil.isNullOrEmpty(branchSearchFilterDisplayString)) {
            textBuilder.append(branchSearchFilterDisplayString);
        }

        return "Showing: " + textBuilder.toString();

    }


}
