/*
 * Event that carries the ResultsViewType chosen. The field is set once in the constructor and no
 * setter replaces it.
 */
package com.cytezo.android.activity.event;

import com.cytezo.android.modules.search.domain.ResultsViewType;

public class OnViewPreferenceChanged implements Event {

  private ResultsViewType resultsViewType;

  public OnViewPreferenceChanged(ResultsViewType resultsViewType) {
    this.resultsViewType = resultsViewType;
  }

  public ResultsViewType getResultsViewType() {
    return resultsViewType;
  }
}
