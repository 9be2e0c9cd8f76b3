/*
 * Creates the VirtualTour table when it is missing, then adds six Street View and virtual-tour
 * columns to Property in one addColumn call. There is no existence probe, so none of the six
 * columns may exist yet; the first duplicate makes its ALTER TABLE throw and the remaining columns
 * are not added.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.cytezo.android.modules.property.domain.VirtualTour;
import com.cytezo.android.modules.user.domain.dao.SavedPropertyDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class Version11DatabaseUpgrader extends AbstractDatabaseUpgrader {

    private static final String VIRTUAL_TOUR_URLS_COLUMN_NAME = "virtualTours_id";
    private static final String STREET_VIEW_LATITUDE_COLUMN_NAME = "streetViewLatitude";
    private static final String STREET_VIEW_LONGITUDE_COLUMN_NAME = "streetViewLongitude";
    private static final String STREET_VIEW_ZOOM_COLUMN_NAME = "streetViewZoom";
    private static final String STREET_VIEW_HEADING_COLUMN_NAME = "streetViewHeading";
    private static final String STREET_VIEW_PITCH_COLUMN_NAME = "streetViewPitch";

    public static void upgrade(final DatabaseHelper databaseHelper, final SQLiteDatabase database, final ConnectionSource connectionSource) throws SQLException {
        // IfNotExists makes this a no-op when the table is already present.
        TableUtils.createTableIfNotExists(connectionSource, VirtualTour.class);

        final SavedPropertyDao savedPropertyDao = databaseHelper.getSavedPropertyDao();
        final Map<String, String> columns = new HashMap<>();
        columns.put(STREET_VIEW_LATITUDE_COLUMN_NAME, DOUBLE);
        columns.put(STREET_VIEW_LONGITUDE_COLUMN_NAME, DOUBLE);
        columns.put(STREET_VIEW_ZOOM_COLUMN_NAME, INTEGER);
        columns.put(STREET_VIEW_HEADING_COLUMN_NAME, DOUBLE);
        columns.put(STREET_VIEW_PITCH_COLUMN_NAME, DOUBLE);
        // All six columns go into one HashMap, so they are added in the map's iteration order, not
        // the order of these puts.
        columns.put(VIRTUAL_TOUR_URLS_COLUMN_NAME, INTEGER);

        addColumn(savedPropertyDao, "Property", columns);
    }
}
