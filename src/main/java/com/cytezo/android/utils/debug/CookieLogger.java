package com.cytezo.android.utils.debug;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.cytezo.android.utils.CollectionUtil;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;

/**
 * Helper for logging cookies
 */
public class CookieLogger {

        /**
         * Log the contents of the cookie store.
         */
        public void logHTTPCookies(List<HttpCookie> cookies) throws IOException {

            // No point doing a load of work generating a debug message
            if (Debug.isEnabled()) {
                // Nothing is logged for an empty list. Serialisation happens only when debug is
                // enabled and there are cookies.
                if (CollectionUtil.isNotEmpty(cookies)) {
                    // A Jackson serialisation failure surfaces as the IOException declared by this
                    // method.
                    ObjectWriter writer = new ObjectMapper().writerWithDefaultPrettyPrinter();
                    Debug.verbose("CookieStore contents:" + writer.writeValueAsString(cookies));
                }
            }
        }
}
