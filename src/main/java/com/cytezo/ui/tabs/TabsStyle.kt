/*
 * Enumerates two style choices for tabs, Default and Secondary.
 */
package com.cytezo.ui.tabs

enum class TabsStyle { Default, Secondary }
