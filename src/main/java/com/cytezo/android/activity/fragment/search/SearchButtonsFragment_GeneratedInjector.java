/*
 * Declares one method that takes a SearchButtonsFragment to inject into; nothing here implements
 * it.
 */
package com.cytezo.android.activity.fragment.search;

public interface SearchButtonsFragment_GeneratedInjector {
  void injectSearchButtonsFragment(SearchButtonsFragment searchButtonsFragment);
}
