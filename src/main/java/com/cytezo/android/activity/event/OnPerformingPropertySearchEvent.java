/*
 * Event that carries only a flag telling subscribers whether the search it announces is a new one.
 */
package com.cytezo.android.activity.event;

public class OnPerformingPropertySearchEvent implements Event {

  private boolean isNewSearch;

  public OnPerformingPropertySearchEvent(boolean isNewSearch) {
    this.isNewSearch = isNewSearch;
  }

  public boolean isNewSearch() {
    return isNewSearch;
  }
}
