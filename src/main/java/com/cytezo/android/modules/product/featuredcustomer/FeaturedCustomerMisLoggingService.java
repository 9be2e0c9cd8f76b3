/*
 * Records a featured customer click by sending an HTTP request to a given URL on a single
 * background thread and logging the response code. Callers pass the URL to
 * logFeaturedCustomerClick and return at once. Network work and failures stay on the pool thread,
 * where exceptions go to ErrorTracker instead of reaching the caller.
 */
package com.cytezo.android.modules.product.featuredcustomer;

import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.tasks.BackgroundThreadFactory;
import com.cytezo.android.utils.debug.Debug;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SingletonPerActivity
public class FeaturedCustomerMisLoggingService {
    private final ExecutorService featuredCustomerMisPool;
    private URL url;

    public FeaturedCustomerMisLoggingService() {
        // With one worker thread, queued clicks are sent one at a time in submission order, which
        // also keeps writes to the url field sequential.
        featuredCustomerMisPool = Executors.newFixedThreadPool(1, new BackgroundThreadFactory("FeaturedCustomerMisThread"));
    }

    public void logFeaturedCustomerClick(final String urlString) {
        featuredCustomerMisPool.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    url = new URL(urlString);
                    connection = (HttpURLConnection) url.openConnection();
                    // getResponseCode is the call that sends the request and blocks for the reply;
                    // the response body is never read.
                    Debug.info(urlString + " connected with following response " + connection.getResponseCode() + ". This conenction will log to Mis the Featured Customer was clicked");
                } catch (Exception e) {
                    ErrorTracker.log(this, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
