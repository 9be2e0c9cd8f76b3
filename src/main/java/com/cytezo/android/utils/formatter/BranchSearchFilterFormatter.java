/*
 * Builds a comma-separated summary from a BranchSearchFilter. The summary has up to three parts:
 * the search type's display name followed by " Agents", a radius label from string resources, and
 * an "Agent name contains" clause with the brand name. Each part is skipped when its value is
 * missing, so a filter with none of them set yields an empty string. A comma is placed only
 * between parts that are present.
 */
package com.cytezo.android.utils.formatter;

import android.content.res.Resources;

import com.cytezo.domain.propertysearch.Radius;
import com.cytezo.android.modules.propertysearch.presentation.ui.models.RadiusModel;
import com.cytezo.android.modules.search.domain.filter.BranchSearchFilter;
import com.cytezo.android.utils.StringUtil;

/**
 * Helper for formatting branch search filters for display
 */
public class BranchSearchFilterFormatter {

    /**
     * Return a string built from the branch search type, the radius and the agent name, like:
     * "Sales Agents, within 5 miles, Agent name contains 'web'".
     * Empty if not applicable.
     */
    public String getDisplayString(Resources resources, BranchSearchFilter filter){

        StringBuilder displayValueBuilder = new StringBuilder();

        // A null search type adds nothing, so the text then starts with the radius or the brand
        // clause.
        if(filter.getBranchSearchType() != null){
            String agentLabel = filter.getBranchSearchType().getDisplayName();
            displayValueBuilder.append(agentLabel);
            displayValueBuilder.append(" Agents");
        }

        // THIS_AREA_ONLY is treated like no radius and adds no text.
        if(filter.getRadius() != null && !filter.getRadius().equals(Radius.THIS_AREA_ONLY)){
            String radiusLabel = resources.getString(RadiusModel.from(filter.getRadius()).getTextResId());
            // The radius label is lowercased only when it follows earlier text, so it reads
            // naturally mid-sentence. When it opens the string, it keeps its original case.
            if(displayValueBuilder.length() > 0){
                displayValueBuilder.append(", ");
                displayValueBuilder.append(radiusLabel.toLowerCase());
            }
            else{
                displayValueBuilder.append(radiusLabel);
            }
        }

        // The brand clause is added only for a non-null, non-empty brand name, and the name is
        // wrapped in single quotes.
        if(!StringUtil.isNullOrEmpty(filter.getBrandName())){
            appendCommaIfRequired(displayValueBuilder);
            displayValueBuilder.append("Agent name contains '");
            displayValueBuilder.append(filter.getBrandName());
            displayValueBuilder.append("'");
        }

        return displayValueBuilder.toString();
    }

    /**
     * Adds the separator only when something has already been written, so the string never starts
     * with a comma.
     */
    private void appendCommaIfRequired(StringBuilder displayValueBuilder) {
        if(displayValueBuilder.length() > 0){
            displayValueBuilder.append(", ");
        }
    }

}
