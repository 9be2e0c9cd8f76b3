/*
 * Event that carries one fetched branch search summary and whether more results remain, passing
 * both unchanged to the generic results-loaded event.
 */
package com.cytezo.android.activity.branch.event;

import com.cytezo.android.activity.fragment.search.event.OnResultsLoadedEvent;
import com.cytezo.android.modules.branch.domain.BranchSearchSummary;

public class OnBranchResultsLoadedEvent extends OnResultsLoadedEvent<BranchSearchSummary> {

    public OnBranchResultsLoadedEvent(BranchSearchSummary fetched, boolean hasMore) {
        super(fetched, hasMore);
    }

}
