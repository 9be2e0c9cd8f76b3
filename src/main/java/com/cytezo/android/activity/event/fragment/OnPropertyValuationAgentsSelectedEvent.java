/*
 * Carries the fragment, a postcode, the chosen DeliveryPoint and a list of agent summaries, that
 * is, the same postcode and delivery point fields as OnPropertyValuationAddressSelectedEvent plus
 * the agents. The constructor order is postcode, delivery point, then list.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

import com.cytezo.android.modules.branch.domain.LocalValuationAlertAgentSummary;
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint;

import java.util.ArrayList;

public class OnPropertyValuationAgentsSelectedEvent extends FragmentEvent {

    /**
     * The list is stored and returned as the same ArrayList reference, so a receiver that changes
     * it also changes the sender's list.
     */
    private final ArrayList<LocalValuationAlertAgentSummary> agentList;
    private final DeliveryPoint selectedDeliveryPoint;
    private final String postcode;

    public OnPropertyValuationAgentsSelectedEvent(Fragment aFragment, final String aPostcode, final DeliveryPoint aSelectedDeliveryPoint,
                                                  final ArrayList<LocalValuationAlertAgentSummary> aAgentList) {
        super(aFragment);
        this.postcode = aPostcode;
        this.selectedDeliveryPoint = aSelectedDeliveryPoint;
        this.agentList = aAgentList;
    }

    public DeliveryPoint getSelectedDeliveryPoint() {
        return selectedDeliveryPoint;
    }

    public String getPostcode() {
        return postcode;
    }

    public ArrayList<LocalValuationAlertAgentSummary> getAgentList() {
        return agentList;
    }
}
