/*
 * Base for services that send one kind of persisted request, holding the DAO for that request's
 * table. resetRetries loads every stored row and writes back a zero retry count, so requests that
 * reached the retry limit become eligible to send again; it updates rows one at a time and stops
 * at the first SQLException.
 */
package com.cytezo.android.modules.mis.service;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.service.BaseService;
import com.cytezo.android.arch.web.http.RequestResult;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.mis.domain.MISRequest;
import com.cytezo.android.utils.HostProvider;

import java.sql.SQLException;

public abstract class MISBaseService<T extends MISRequest> extends BaseService implements MISService {

    protected final Dao<T, Integer> dao;

    public MISBaseService(Dao<T, Integer> dao,
                   HostProvider hostProvider,
                   AuthContext authContext) {
        super(hostProvider, authContext);
        this.dao = dao;
    }

    @Override
    public void resetRetries() throws SQLException {
        for (T request : dao.queryForAll()) {
            request.setNumberOfRetries(0);
            dao.update(request);
        }
    }

    /**
     * Sends one request; a throw is counted by MISQueue as a failed send, and so is a null result,
     * because the queue's success check then throws.
     */
    public abstract RequestResult request(T request) throws Exception;
}
