package com.cytezo.ui.toolbars

/**
 *
 * The different types of top app bar navigation
 *
 */
public sealed interface TopAppBarNavigation {
  /**
   * Back and Close compare by their onClick lambda, so a new lambda makes them unequal.
   */
  public data object None : TopAppBarNavigation

  /**
   *
   * @property onClick Callback for back
   *
   */
  public data class Back(
    val onClick: () -> Unit,
  ) : TopAppBarNavigation

  /**
   *
   * @property onClick Callback for close
   *
   */
  public data class Close(
    val onClick: () -> Unit,
  ) : TopAppBarNavigation
}
