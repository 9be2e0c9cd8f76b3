/*
 * Toggles the map and satellite menu items so only the option to leave the current mode is
 * visible. A null menu is ignored.
 */
package com.cytezo.android.utils.helper.view;

import android.view.Menu;
import android.view.MenuItem;

import com.cytezo.android.R;

import javax.inject.Inject;

public class MenuHelper {
    @Inject
    public MenuHelper() { }

    public void setMapMenuItemText(Menu menu, boolean isSatelliteModeEnabled) {
        if(menu != null) {
            final MenuItem mapViewItem = menu.findItem(R.id.map_view_menu_item);
            final MenuItem satelliteViewItem = menu.findItem(R.id.satellite_view_menu_item);

            // Both items must exist in the menu, because the findItem results are used without a
            // null check.
            mapViewItem.setVisible(isSatelliteModeEnabled);
            satelliteViewItem.setVisible(!isSatelliteModeEnabled);
        }
    }
}
