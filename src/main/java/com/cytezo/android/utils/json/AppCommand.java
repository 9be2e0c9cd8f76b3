/*
 * Holds the list of command entries read from a JSON object's "command" property; Jackson builds
 * it through the annotated constructor and skips any other properties.
 */
package com.cytezo.android.utils.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AppCommand {
    final List<AppCommandToApi> commands;

    @JsonCreator
    public AppCommand(@JsonProperty("command") final List<AppCommandToApi> commands) {
        this.commands = commands;
    }

    public List<AppCommandToApi> getCommands() {
        return commands;
    }
}
