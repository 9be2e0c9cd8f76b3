/*
 * Immutable message that pairs a valuation alert agent summary with a checked flag, so a receiver
 * learns which agent it concerns and whether that agent is checked. It does not implement Event.
 */
package com.cytezo.android.activity.event;

import com.cytezo.android.modules.branch.domain.LocalValuationAlertAgentSummary;

public class OnPropertyValuationAgentSelectedEvent {

    private final LocalValuationAlertAgentSummary agentSummary;
    private final boolean isChecked;

    public OnPropertyValuationAgentSelectedEvent(final LocalValuationAlertAgentSummary agentSummary, final boolean isChecked) {
        this.agentSummary = agentSummary;
        this.isChecked = isChecked;
    }

    public LocalValuationAlertAgentSummary getAgentSummary() {
        return agentSummary;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
