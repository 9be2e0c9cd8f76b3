/*
 * Creates BranchTelephoneNumber if it is absent, adds summary text and resale/lettings flags to
 * the branch table, creates the PropertyNote table with a propertyNote_id column on Property, and
 * adds two mobile URL columns to Property. The steps run in that fixed order and none probes for
 * existing columns, so each assumes its tables and columns are not yet there; a failure throws
 * SQLException and skips every later step.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.branch.domain.BranchTelephoneNumber;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.modules.property.domain.PropertyNote;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class Version4DatabaseUpgrader extends AbstractDatabaseUpgrader {

    // branch summary columns
    private static final String BRANCH_SUMMARY_COLUMN_NAME = "summary";
    private static final String BRANCH_RESALE_FLAG_COLUMN_NAME = "resale";
    private static final String BRANCH_LETTINGS_FLAG_COLUMN_NAME = "lettings";


    // propertyNotes column
    private static final String PROPERTY_NOTE_COLUMN_NAME = "propertyNote_id";

    // property column details
    private static final String PROPERTY_STREETVIEW_URL_COLUMN = "mobileStreetViewUrl";
    private static final String PROPERTY_MAP_VIEW_URL_COLUMN = "mobilePropertyMapViewUrl";

    public static void upgrade(final DatabaseHelper databaseHelper, final SQLiteDatabase database, final ConnectionSource connectionSource) throws SQLException {
        // This is the only step guarded against an existing table; every step below fails if its
        // table or column is already present.
        TableUtils.createTableIfNotExists(connectionSource, BranchTelephoneNumber.class);
        addSummaryColumnsToBranchSummaryForV4(databaseHelper);
        createPropertyNoteTable(databaseHelper, connectionSource);
        createPropertyUrlColumns(databaseHelper);
    }

    /**
     * Creates the property note table and adds a property note reference column to the property table.
     */
    private static void createPropertyNoteTable(final DatabaseHelper databaseHelper, final ConnectionSource connectionSource) throws SQLException {
        final Dao propertyDao = databaseHelper.getDao(Property.class);
        // createTable issues a plain CREATE, so this throws if PropertyNote already exists, before
        // the column is added.
        TableUtils.createTable(connectionSource, PropertyNote.class);
        final Map<String, String> columns = new HashMap<>();
        columns.put(PROPERTY_NOTE_COLUMN_NAME, INTEGER);
        // Only the schema is created here; no PropertyNote rows are inserted or linked.
        addColumn(propertyDao, "Property", columns);
    }

    private static void createPropertyUrlColumns(final DatabaseHelper databaseHelper) throws SQLException {
        final Dao propertyDao = databaseHelper.getDao(Property.class);
        final Map<String, String> propertyUrlColumns = new HashMap<>();
        propertyUrlColumns.put(PROPERTY_STREETVIEW_URL_COLUMN, VARCHAR);
        propertyUrlColumns.put(PROPERTY_MAP_VIEW_URL_COLUMN, VARCHAR);
        addColumn(propertyDao, "Property", propertyUrlColumns);
    }

    /**
     * The DAO is the BranchSummary one, but the ALTER targets the table named branch because
     * addColumn builds its SQL from the name passed in. The two flags use SMALLINT, the same type
     * as BOOLEAN.
     */
    private static void addSummaryColumnsToBranchSummaryForV4(final DatabaseHelper databaseHelper) throws SQLException {
        final Dao branchSummaryDao = databaseHelper.getDao(BranchSummary.class);
        final Map<String, String> summaryColumnData = new HashMap<>();
        summaryColumnData.put(BRANCH_SUMMARY_COLUMN_NAME, VARCHAR);
        summaryColumnData.put(BRANCH_RESALE_FLAG_COLUMN_NAME, SMALLINT);
        summaryColumnData.put(BRANCH_LETTINGS_FLAG_COLUMN_NAME, SMALLINT);
        addColumn(branchSummaryDao, "branch", summaryColumnData);
    }
}
