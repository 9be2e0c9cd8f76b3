/*
 * A branch summary that keeps its own resale and lettings flags and a list of valuation alert
 * telephone numbers read from JSON.
 */
package com.cytezo.android.modules.branch.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class LocalValuationAlertAgentSummary extends BranchSummary {

  private boolean isResale;

  private boolean isLettings;

  /**
   * Filled from the JSON key "telephoneNumbers"; it stays null when that key is absent, since no
   * default is assigned.
   */
  @JsonProperty(value = "telephoneNumbers")
  private List<LocalValuationAlertAgentTelephoneNumber> valuationTelephoneNumbers;

  /**
   * These overrides use this class's own boolean fields, which default to false until set.
   */
  @Override
  public boolean isLettings() {
    return isLettings;
  }

  @Override
  public void setLettings(boolean lettings) {
    isLettings = lettings;
  }

  @Override
  public boolean isResale() {
    return isResale;
  }

  @Override
  public void setResale(boolean resale) {
    isResale = resale;
  }

  public List<LocalValuationAlertAgentTelephoneNumber> getValuationTelephoneNumbers() {
    return valuationTelephoneNumbers;
  }

  public void setValuationTelephoneNumbers(
      List<LocalValuationAlertAgentTelephoneNumber> valuationTelephoneNumbers
  ) {
    this.valuationTelephoneNumbers = valuationTelephoneNumbers;
  }
}
