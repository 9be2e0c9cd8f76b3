/*
 * Rebuilds the photo tables, updates the MIS request tables, then adds overseas and lettings
 * columns to the property tables, in that order. Only MISLocalHomepageRequest is created
 * conditionally; the four photo tables use createTable and no column is probed first, so each step
 * assumes its tables and columns are not yet present. The property column additions run together
 * in one callBatchTasks call, and any failure there is rewrapped as SQLException.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.cytezo.android.modules.mis.domain.MISLocalHomepageRequest;
import com.cytezo.android.modules.mis.domain.MISPhoneCallLogRequest;
import com.cytezo.android.modules.property.domain.Epc;
import com.cytezo.android.modules.property.domain.ExternalEpc;
import com.cytezo.android.modules.property.domain.Floorplan;
import com.cytezo.android.modules.property.domain.Photo;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.modules.property.domain.PropertyPhoto;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class Version3DatabaseUpgrader extends AbstractDatabaseUpgrader {

    private static final String COUNTRY_COLUMN_NAME = "country";
    private static final String OVERSEAS_COLUMN_NAME = "overseas";
    private static final String PROPERTY_URL_COLUMN_NAME = "propertyURL";
    private static final String CURRENCY_CODE_COLUMN_NAME = "currencyCode";
    private static final String ORDER_FROM_SERVER_COLUMN_NAME = "orderFromServer";
    private static final String LET_TYPE_COLUMN_NAME = "letType_id";
    private static final String LET_FURNISH_TYPE_COLUMN_NAME = "letFurnishType_id";
    private static final String LET_DATE_AVAILABLE_COLUMN_NAME = "letDateAvailable";
    private static final String LET_DEPOSIT_COLUMN_NAME = "letDeposit";
    private static final String PREMIUM_DISPLAY_STAMP_NAME_COLUMN_NAME = "premiumDisplayStickerName";

    public static void upgrade(final DatabaseHelper databaseHelper, final SQLiteDatabase database, final ConnectionSource connectionSource) throws SQLException {
        fixPhotoTables(connectionSource);
        updateMISTablesForVersion3(databaseHelper, connectionSource);
        addPropertyColumnsToTablesForVersion3(databaseHelper);
    }

    /**
     * Drops PropertyPhoto (errors are ignored because true is passed) and creates Photo,
     * Floorplan, Epc and ExternalEpc. createTable issues a plain CREATE, so it throws if any of
     * those tables already exists. The method is public, so it can also be called outside upgrade.
     */
    public static void fixPhotoTables(final ConnectionSource connectionSource) throws SQLException {
        TableUtils.dropTable(connectionSource, PropertyPhoto.class, true);

        TableUtils.createTable(connectionSource, Photo.class);
        TableUtils.createTable(connectionSource, Floorplan.class);
        TableUtils.createTable(connectionSource, Epc.class);
        TableUtils.createTable(connectionSource, ExternalEpc.class);
    }

    /**
     * Creates MISLocalHomepageRequest only if it is absent, then adds one VARCHAR column to
     * MISPhoneCallLogRequest without probing for it first.
     */
    private static void updateMISTablesForVersion3(final DatabaseHelper databaseHelper, final ConnectionSource connectionSource) throws SQLException {
        TableUtils.createTableIfNotExists(connectionSource, MISLocalHomepageRequest.class);

        final Dao misPhoneCallLogRequestDao = databaseHelper.getDao(MISPhoneCallLogRequest.class);

        final Map<String, String> premiumDisplayStickerNameColumns = new HashMap<>();
        premiumDisplayStickerNameColumns.put(PREMIUM_DISPLAY_STAMP_NAME_COLUMN_NAME, VARCHAR);
        addColumn(misPhoneCallLogRequestDao, "MISPhoneCallLogRequest", premiumDisplayStickerNameColumns);
    }

    private static void addPropertyColumnsToTablesForVersion3(final DatabaseHelper databaseHelper) throws SQLException {
        final Dao propertySummaryDao = databaseHelper.getDao(PropertySummary.class);
        final Dao propertyDao = databaseHelper.getDao(Property.class);

        try {
            // The overseas columns are added before the lettings columns; both sets go through
            // this one batch, and the first failing ALTER stops the rest.
            propertySummaryDao.callBatchTasks(new Callable<Object>() {

                @Override
                public Object call() throws Exception {
                    addOverseasColumnsForVersion3(propertySummaryDao, propertyDao);
                    addLettingsColumnsForVersion3(propertyDao);
                    return null;
                }
            });
        }
        catch (final Exception e)
        {
            // The SQLException text is the cause's class plus its message. For example, a
            // RuntimeException with message x gives "class java.lang.RuntimeException: x", and the
            // original stack trace is copied over.
            final SQLException sqlException = new SQLException (e.getClass() + ": " + e.getMessage());
            sqlException.setStackTrace(e.getStackTrace());
            throw sqlException;
        }
    }

    /**
     * Adds the four lettings columns to Property only; the propertySummary table gets none of
     * them.
     */
    private static void addLettingsColumnsForVersion3(final Dao<Property, Long> propertyDao) throws SQLException {
        final Map<String, String> lettingsColumnData = new HashMap<>();
        lettingsColumnData.put(LET_TYPE_COLUMN_NAME, VARCHAR);
        lettingsColumnData.put(LET_FURNISH_TYPE_COLUMN_NAME, VARCHAR);
        lettingsColumnData.put(LET_DATE_AVAILABLE_COLUMN_NAME, VARCHAR);
        lettingsColumnData.put(LET_DEPOSIT_COLUMN_NAME, BIGINT);

        addColumn(propertyDao, "Property", lettingsColumnData);
    }

    /**
     * The same five-column map is applied to both tables, so after this step propertySummary has
     * five new columns and Property has these five plus the four lettings columns, nine in all.
     */
    private static void addOverseasColumnsForVersion3(final Dao<PropertySummary, Long> propertySummaryDao, final Dao<Property, Long> propertyDao) throws SQLException {
        final Map<String, String> overseasColumnData = new HashMap<>();
        overseasColumnData.put(PROPERTY_URL_COLUMN_NAME, VARCHAR);
        overseasColumnData.put(CURRENCY_CODE_COLUMN_NAME, VARCHAR);
        overseasColumnData.put(OVERSEAS_COLUMN_NAME, SMALLINT);
        overseasColumnData.put(ORDER_FROM_SERVER_COLUMN_NAME, INTEGER);
        overseasColumnData.put(COUNTRY_COLUMN_NAME, VARCHAR);

        addColumn(propertySummaryDao, "propertySummary", overseasColumnData);
        addColumn(propertyDao, "Property", overseasColumnData);
    }
}
