/*
 * Declares one method that performs injection on a given FAQsPageActivity.
 */
package com.cytezo.account.faq.view;

public interface FAQsPageActivity_GeneratedInjector {
  void injectFAQsPageActivity(FAQsPageActivity fAQsPageActivity);
}
