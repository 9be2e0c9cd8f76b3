/*
 * Runs one ApiService request as an AsyncResultTask, using the service, request and response class
 * given at construction. doInBackground calls service.request, which is synchronized on the
 * service, so tasks that share one service wait for each other. Any exception is stored in the
 * inherited exception field instead of being thrown, and the result is then null.
 */
package com.cytezo.android.arch.service;

import com.cytezo.android.arch.Mappable;
import com.cytezo.android.arch.tasks.AsyncResultTask;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.arch.web.http.RequestResult;

public class ApiServiceTask<Request extends Mappable, Service extends ApiService<Request, Result>, Result extends RequestResult> extends AsyncResultTask<Result> {

    private Service service;
    private Request request;
    private Class<Result> responseClass;

    public ApiServiceTask(Service service, ResultHandler<Result> resultHandler, Request request, Class<Result> responseClass) {
        super(resultHandler);
        this.service = service;
        this.request = request;
        this.responseClass = responseClass;
    }

    @Override
    protected Result doInBackground(Void... params) {
        Result result = null;
        try {
            result = service.request(request, responseClass);
        } catch (Exception e) {
            this.exception = e;
        }
        return result;
    }
}
