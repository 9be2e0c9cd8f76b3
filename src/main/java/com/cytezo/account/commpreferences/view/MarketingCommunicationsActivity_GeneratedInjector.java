/*
 * Declares the single method a component uses to inject a MarketingCommunicationsActivity.
 */
package com.cytezo.account.commpreferences.view;

public interface MarketingCommunicationsActivity_GeneratedInjector {
  void injectMarketingCommunicationsActivity(MarketingCommunicationsActivity marketingCommunicationsActivity);
}
