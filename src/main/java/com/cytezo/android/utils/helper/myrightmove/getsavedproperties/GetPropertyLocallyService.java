/*
 * Loads the saved properties of one transaction type from the local database and re-reads each
 * one's branch record before returning the list. getByTransactionType queries the saved-property
 * DAO, then load refreshes every branch through the branch DAO. A database error at either step is
 * logged, and the caller gets an empty list.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedproperties;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedPropertyDao;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

public class GetPropertyLocallyService {

  private final UserDataManagementSavedPropertyDao savedPropertyDao;
  private final Dao<BranchSummary, Long> branchSummaryDao;

  /**
   * Package-private, so only code in this package can call it, such as
   * GetPropertyLocallyService_Factory.
   */
  GetPropertyLocallyService(UserDataManagementSavedPropertyDao savedPropertyDao,
      Dao<BranchSummary, Long> branchSummaryDao) {
    this.savedPropertyDao = savedPropertyDao;
    this.branchSummaryDao = branchSummaryDao;
  }

  public List<SavedPropertyDto> getByTransactionType(TransactionType transactionType) {
    try {
      List<SavedPropertyDto> result = savedPropertyDao.getByTransactionType(transactionType);
      load(result);
      return result;
    } catch (SQLException e) {
      ErrorTracker.log(this, e);
    }

    return Collections.emptyList();
  }

  private void load(List<SavedPropertyDto> result) throws SQLException {
    for (SavedPropertyDto savedPropertyDto : result) {
      BranchSummary branch = savedPropertyDto.getBranch();
      branchSummaryDao.refresh(branch);
    }
  }

}
