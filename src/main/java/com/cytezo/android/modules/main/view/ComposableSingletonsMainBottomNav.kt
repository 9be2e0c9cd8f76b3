package com.cytezo.android.modules.main.view

import androidx.compose.runtime.Composable
import com.cytezo.android.modules.main.presentation.BottomNavTab

/**
 * Composable lambda showing the bottom nav bar with the Home tab selected and a no-op tab click handler.
 */
public object ComposableSingletonsMainBottomNav {
  internal val homeTabPreview: @Composable () -> Unit = @Composable { 
    // Held in an object, so every caller shares the same lambda instance.
    BottomNavBar(BottomNavTab.Home, true, {})
  }
}
