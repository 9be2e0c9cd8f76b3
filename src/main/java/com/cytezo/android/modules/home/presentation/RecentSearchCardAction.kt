/*
 * Single callback for opening a recent search's results by position.
 */
package com.cytezo.android.modules.home.presentation

public interface RecentSearchCardAction {
  public fun openSearchResult(position: Int)
}
