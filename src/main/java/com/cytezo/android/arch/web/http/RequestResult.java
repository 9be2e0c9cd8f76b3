/*
 * Serializable pair of a result status and error details carried back from an HTTP request.
 */
package com.cytezo.android.arch.web.http;

import com.cytezo.android.arch.error.ErrorInfo;

import java.io.Serializable;

public class RequestResult implements Serializable {

    private ErrorInfo errorInfo;
    private ResultStatus result;

    public RequestResult() {
    }

    public RequestResult(ErrorInfo errors, ResultStatus result) {
        this.errorInfo = errors;
        this.result = result;
    }

    public ResultStatus getResult() {
        return result;
    }

    public void setResult(ResultStatus result) {
        this.result = result;
    }

    /**
     * Never returns null: when no error info is set it builds a fresh empty ErrorInfo per call, so
     * changes made to that object are not kept.
     */
    public ErrorInfo getErrorInfo() {

        if(errorInfo != null) {
            return errorInfo;
        }

        return new ErrorInfo();
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }
}
