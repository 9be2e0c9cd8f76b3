/*
 * Carries one command entry read from JSON. The annotated constructor takes url, originalUrl,
 * group and action from the properties of the same name, and unknown properties are ignored.
 */
package com.cytezo.android.utils.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AppCommandToApi {

	/**
	 * url and action can be changed after parsing through their setters, while originalUrl and
	 * group keep the values that were read.
	 */
	private String url;
	private final String originalUrl;
	private final String group;
	private String action;

    @JsonCreator
    public AppCommandToApi(@JsonProperty("url") final String url, @JsonProperty("originalUrl") final String originalUrl, @JsonProperty("group") final String group, @JsonProperty("action") final String action) {
        this.url = url;
        this.originalUrl = originalUrl;
        this.group = group;
        this.action = action;
    }
	
    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getGroup() {
        return group;
    }

    public String getAction() {
        return action;
    }

    public void setAction(final String action) {
        this.action = action;
    }
}
