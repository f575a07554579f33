/*
 * Wraps an agent type string that Jackson writes as the bare value. fromValue returns the shared
 * AGENT constant for "agent" and builds a new instance for any other string.
 */
package app.agent.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public class AgentType {
    public static final AgentType AGENT = new AgentType("agent");

    @JsonValue
    private final String value;

    AgentType(String value) {
        this.value = value;
    }

    @JsonCreator
    public static AgentType fromValue(String value) {
        if ("agent".equals(value)) {
            return AGENT;
        }

        return new AgentType(value);
    }
}
