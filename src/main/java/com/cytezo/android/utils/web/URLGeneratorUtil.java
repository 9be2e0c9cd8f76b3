/*
 * Appends URL-encoded name=value pairs to a query string held in a StringBuilder, choosing the
 * separator by whether a question mark is already present. A Collection value expands into one
 * pair per element, all with the same name.
 */
package com.cytezo.android.utils.web;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;

public class URLGeneratorUtil {

	private static final String ENCODING = "UTF-8";

	/**
	 * Will add the name value pair to the query string if value parameter is not null,
	 * otherwise it is a no-op. Useful when adding optional fields to the query string.
	 */
	public boolean addIfSet(String name, Object value, StringBuilder queryString) {
		if(value == null) return false;

		addParameterUnconditionally(name, value, queryString);
		return true;
	}

	@SuppressWarnings("unchecked")
	public void addParameterUnconditionally(String name, Object value, StringBuilder queryString) {
		try {
			if (value instanceof Collection) {
				for (Object item : (Collection<Object>) value) {
					appendParameter(name, queryString, item);
				}
			} else {
				appendParameter(name, queryString, value);
			}
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	private void appendParameter(String name, StringBuilder queryString, Object value)
			throws UnsupportedEncodingException {
        // Any '?' anywhere in the builder selects '&'. For example, starting from "/search" and
        // adding a=1 then b="x y" gives "/search?a=1&b=x+y".
        queryString.append(queryString.indexOf("?") != -1 ? "&" : "?");
		queryString.append(name).append("=").append(URLEncoder.encode(value.toString(), ENCODING));
	}
}
