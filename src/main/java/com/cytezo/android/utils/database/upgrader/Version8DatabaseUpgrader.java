/*
 * Adds an autoEmailReasonType VARCHAR column to the propertySummary and Property tables, and a
 * hideReducedPropsFlag SMALLINT column to the branch table. The three DAOs are fetched first, then
 * one single-entry map is built for each new column. The two VARCHAR additions each run only when
 * existsColumnInTable reports that the column is absent from that table. The branch column is
 * added with no such check.
 */
package com.cytezo.android.utils.database.upgrader;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.modules.user.domain.dao.SavedPropertyDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Upgrade database table columns in order to support new releases
 */
public class Version8DatabaseUpgrader extends AbstractDatabaseUpgrader {

    private static final String AUTO_EMAIL_REASON_TYPE_COLUMN_NAME = "autoEmailReasonType";
    private static final String HIDE_REDUCED_PROP_FLAG = "hideReducedPropsFlag";

    public static void upgrade(DatabaseHelper dbHelper, SQLiteDatabase database, ConnectionSource connectionSource) throws SQLException {

        Dao<PropertySummary, Integer> summaryDao = dbHelper.getDao(PropertySummary.class);
        SavedPropertyDao savedPropertyDao = dbHelper.getSavedPropertyDao();
        Dao<BranchSummary, Integer> branchSummaryDao = dbHelper.getDao(BranchSummary.class);

        // Separate maps are needed because the branch table takes a different column than the two
        // property tables.
        Map<String, String> autoEmailReasonFieldMap = new HashMap<String, String>();
        autoEmailReasonFieldMap.put(AUTO_EMAIL_REASON_TYPE_COLUMN_NAME, "VARCHAR");

        Map<String, String> hideReducedPropsFlagFieldMap = new HashMap<String, String>();
        hideReducedPropsFlagFieldMap.put(HIDE_REDUCED_PROP_FLAG, "SMALLINT");

        // Each table is checked on its own, so the column can be added to one table while the
        // other is skipped because it already has it.
        if(!existsColumnInTable(database,"propertySummary" , AUTO_EMAIL_REASON_TYPE_COLUMN_NAME, Version8DatabaseUpgrader.class)) {
            addColumn(summaryDao, "propertySummary", autoEmailReasonFieldMap);
        }

        if(!existsColumnInTable(database,"Property" , AUTO_EMAIL_REASON_TYPE_COLUMN_NAME, Version8DatabaseUpgrader.class)) {
            addColumn(savedPropertyDao, "Property", autoEmailReasonFieldMap);
        }
        // Unlike the two additions above, this call is not guarded by existsColumnInTable.
        addColumn(branchSummaryDao, "branch", hideReducedPropsFlagFieldMap);
    }
}
