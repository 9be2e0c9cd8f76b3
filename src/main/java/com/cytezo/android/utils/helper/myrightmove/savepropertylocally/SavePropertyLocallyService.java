/*
 * Persists a saved property and, when it carries one, its branch summary through two ORMLite DAOs.
 * save writes the property first, then hands it to saveBranch, which writes the branch only if the
 * property holds a non-null BranchSummary.
 */
package com.cytezo.android.utils.helper.myrightmove.savepropertylocally;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedPropertyDao;

import java.sql.SQLException;

public class SavePropertyLocallyService {

    private final UserDataManagementSavedPropertyDao savedPropertyDao;
    private final Dao<BranchSummary, Long> branchSummaryDao;

    public SavePropertyLocallyService(final UserDataManagementSavedPropertyDao savedPropertyDao,
                                      final Dao<BranchSummary, Long> branchSummaryDao) {
        this.savedPropertyDao = savedPropertyDao;
        this.branchSummaryDao = branchSummaryDao;
    }

    /**
     * Creates or updates the property row first; an SQLException from this write ends the call
     * before the branch is touched.
     */
    public void save(final SavedPropertyDto savedPropertyDto) throws SQLException {
        savedPropertyDao.createOrUpdate(savedPropertyDto);
        saveBranch(savedPropertyDto);
    }

    private void saveBranch(final SavedPropertyDto savedPropertyDto) throws SQLException {
        final BranchSummary branchSummary = savedPropertyDto.getBranch();
        if(branchSummary != null) {
            branchSummaryDao.createOrUpdate(branchSummary);
        }
    }
}
