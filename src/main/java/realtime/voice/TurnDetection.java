/*
 * Holds turn detection settings mapped from snake_case JSON keys: a type string, prefix padding
 * and silence duration in milliseconds, and a nested InterruptConfig. Only type has a default, the
 * literal returned by defaultType, and it is applied in two places: the field initializer, which
 * covers the no-argument constructor Jackson uses, and the builder's build, which applies it only
 * when type was never set. The all-arguments constructor applies no default, so passing null there
 * leaves type null. Equality and hashing cover all four fields.
 */
package realtime.voice;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TurnDetection {
    @JsonProperty("type")
    public String type = defaultType();

    @JsonProperty("prefix_padding_ms")
    public Integer prefixPaddingMs;

    @JsonProperty("silence_duration_ms")
    public Integer silenceDurationMs;

    @JsonProperty("interrupt_config")
    public InterruptConfig interruptConfig;

    @Override
    public String toString() {
        return "TurnDetection(type=" + this.getType() + ", prefixPaddingMs=" + this.getPrefixPaddingMs() + ", silenceDurationMs=" + this.getSilenceDurationMs() + ", interruptConfig=" + this.getInterruptConfig() + ")";
    }

    @JsonProperty("type")
    public void setType(String type) {
        // An explicit JSON null for type reaches this setter and replaces the default with null.
        this.type = type;
    }

    @JsonProperty("prefix_padding_ms")
    public void setPrefixPaddingMs(Integer prefixPaddingMs) {
        this.prefixPaddingMs = prefixPaddingMs;
    }

    @JsonProperty("silence_duration_ms")
    public void setSilenceDurationMs(Integer silenceDurationMs) {
        this.silenceDurationMs = silenceDurationMs;
    }

    public static TurnDetection.TurnDetectionBuilder builder() {
        return new TurnDetection.TurnDetectionBuilder();
    }

    public boolean canEqual(Object other) {
        return other instanceof TurnDetection;
    }

    public String getType() {
        return this.type;
    }

    public Integer getPrefixPaddingMs() {
        return this.prefixPaddingMs;
    }

    public Integer getSilenceDurationMs() {
        return this.silenceDurationMs;
    }

    public InterruptConfig getInterruptConfig() {
        return this.interruptConfig;
    }

    @JsonProperty("interrupt_config")
    public void setInterruptConfig(InterruptConfig interruptConfig) {
        this.interruptConfig = interruptConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TurnDetection)) {
            return false;
        }
        TurnDetection other = (TurnDetection) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Integer thisPrefixPaddingMs = this.getPrefixPaddingMs();
        Integer otherPrefixPaddingMs = other.getPrefixPaddingMs();
        // The two millisecond fields are compared first, then type and interruptConfig; the order
        // only affects which mismatch returns first.
        if (thisPrefixPaddingMs == null ? otherPrefixPaddingMs != null : !thisPrefixPaddingMs.equals(otherPrefixPaddingMs)) {
            return false;
        }
        Integer thisSilenceDurationMs = this.getSilenceDurationMs();
        Integer otherSilenceDurationMs = other.getSilenceDurationMs();
        if (thisSilenceDurationMs == null ? otherSilenceDurationMs != null : !thisSilenceDurationMs.equals(otherSilenceDurationMs)) {
            return false;
        }
        String thisType = this.getType();
        String otherType = other.getType();
        if (thisType == null ? otherType != null : !thisType.equals(otherType)) {
            return false;
        }
        InterruptConfig thisInterruptConfig = this.getInterruptConfig();
        InterruptConfig otherInterruptConfig = other.getInterruptConfig();
        if (thisInterruptConfig == null ? otherInterruptConfig != null : !thisInterruptConfig.equals(otherInterruptConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes in the same field order as equals; with only prefixPaddingMs set to 300, the
        // first step gives 1*59+300 = 359, and the rest continue as result*59 plus each hash, or
        // 43 for null.
        final int PRIME = 59;
        int result = 1;
        Integer prefixPaddingMs = this.getPrefixPaddingMs();
        result = result * PRIME + (prefixPaddingMs == null ? 43 : prefixPaddingMs.hashCode());
        Integer silenceDurationMs = this.getSilenceDurationMs();
        result = result * PRIME + (silenceDurationMs == null ? 43 : silenceDurationMs.hashCode());
        String type = this.getType();
        result = result * PRIME + (type == null ? 43 : type.hashCode());
        InterruptConfig interruptConfig = this.getInterruptConfig();
        result = result * PRIME + (interruptConfig == null ? 43 : interruptConfig.hashCode());
        return result;
    }

    public TurnDetection() {
    }

    /**
     * prefixPaddingMs and silenceDurationMs are both Integer, so swapping them in a call still
     * compiles; build passes them in this order.
     */
    public TurnDetection(String type, Integer prefixPaddingMs, Integer silenceDurationMs, InterruptConfig interruptConfig) {
        this.type = type;
        this.prefixPaddingMs = prefixPaddingMs;
        this.silenceDurationMs = silenceDurationMs;
        this.interruptConfig = interruptConfig;
    }

    public static String defaultType() {
        return "client_interrupt";
    }

    /**
     * Returns the same literal as defaultType; only defaultType is called by the field initializer
     * and by build.
     */
    public static String defaultTypeName() {
        return "client_interrupt";
    }

    public static class TurnDetectionBuilder {
        /**
         * Separates "never set" from "set to null": calling type(null) sets the flag, so build
         * keeps null instead of substituting the default.
         */
        public boolean type$set;
        public String type$value;
        public Integer prefixPaddingMs;
        public Integer silenceDurationMs;
        public InterruptConfig interruptConfig;

        public TurnDetectionBuilder() {
        }

        @JsonProperty("type")
        public TurnDetection.TurnDetectionBuilder type(String type) {
            this.type$value = type;
            this.type$set = true;
            return this;
        }

        @JsonProperty("prefix_padding_ms")
        public TurnDetection.TurnDetectionBuilder prefixPaddingMs(Integer prefixPaddingMs) {
            this.prefixPaddingMs = prefixPaddingMs;
            return this;
        }

        @JsonProperty("silence_duration_ms")
        public TurnDetection.TurnDetectionBuilder silenceDurationMs(Integer silenceDurationMs) {
            this.silenceDurationMs = silenceDurationMs;
            return this;
        }

        @JsonProperty("interrupt_config")
        public TurnDetection.TurnDetectionBuilder interruptConfig(InterruptConfig interruptConfig) {
            this.interruptConfig = interruptConfig;
            return this;
        }

        /**
         * For example, builder().build() yields type client_interrupt, while
         * builder().type(null).build() yields a null type; the other fields pass through as
         * stored.
         */
        public TurnDetection build() {
            String type$value = this.type$value;
            if (!this.type$set) {
                type$value = TurnDetection.defaultType();
            }

            return new TurnDetection(type$value, this.prefixPaddingMs, this.silenceDurationMs, this.interruptConfig);
        }

        public String toString() {
            // Prints the raw type$value, which shows null when type was never set, even though
            // build would apply the default.
            return "TurnDetection.TurnDetectionBuilder(type$value=" + this.type$value + ", prefixPaddingMs=" + this.prefixPaddingMs + ", silenceDurationMs=" + this.silenceDurationMs + ", interruptConfig=" + this.interruptConfig + ")";
        }
    }
}
