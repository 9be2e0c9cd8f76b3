/*
 * Contract for a typed request service whose retry state can be reset.
 */
package com.cytezo.android.modules.mis.service;

import com.cytezo.android.arch.web.http.RequestResult;

import java.sql.SQLException;

public interface MISService<T> {

    RequestResult request(T any) throws Exception;

    void resetRetries() throws SQLException;

}
