/*
 * Declares the single entry point through which a component injects the members of a
 * KeywordsOnboardingModalFragment.
 */
package com.cytezo.filter.keyword;

public interface KeywordsOnboardingModalFragment_GeneratedInjector {
  void injectKeywordsOnboardingModalFragment(KeywordsOnboardingModalFragment keywordsOnboardingModalFragment);
}
