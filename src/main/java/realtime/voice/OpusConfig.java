/*
 * Holds four optional output settings (an integer bitrate, a constant-bitrate flag, a frame size
 * in milliseconds as a Double, and a ChatLengthLabels value) and maps them to the JSON keys
 * bitrate, use_cbr, frame_size_ms and limit_config through Jackson annotations on the fields and
 * setters. An instance comes from the no-argument constructor plus setters, from the all-arguments
 * constructor, or from the nested builder, which only collects values and passes them to that
 * constructor. Every field is boxed, so each can be null, and equals, hashCode and toString treat
 * null as an ordinary value.
 */
package realtime.voice;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OpusConfig {
    @JsonProperty("bitrate")
    public Integer bitrate;

    @JsonProperty("use_cbr")
    public Boolean useCbr;

    @JsonProperty("frame_size_ms")
    public Double frameSizeMs;

    @JsonProperty("limit_config")
    public ChatLengthLabels limitConfig;

    @Override
    public String toString() {
        // Nested limitConfig is rendered through its own toString, and null fields print as the
        // text null.
        return "OpusConfig(bitrate=" + this.getBitrate() + ", useCbr=" + this.getUseCbr() + ", frameSizeMs=" + this.getFrameSizeMs() + ", limitConfig=" + this.getLimitConfig() + ")";
    }

    @JsonProperty("bitrate")
    public void setBitrate(Integer bitrate) {
        this.bitrate = bitrate;
    }

    @JsonProperty("frame_size_ms")
    public void setFrameSizeMs(Double frameSizeMs) {
        this.frameSizeMs = frameSizeMs;
    }

    public static OpusConfig.OpusConfigBuilder builder() {
        return new OpusConfig.OpusConfigBuilder();
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject plain
     * OpusConfig instances makes equality fail in both directions, which keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof OpusConfig;
    }

    public Integer getBitrate() {
        return this.bitrate;
    }

    public Double getFrameSizeMs() {
        return this.frameSizeMs;
    }

    public ChatLengthLabels getLimitConfig() {
        return this.limitConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OpusConfig)) {
            return false;
        }
        OpusConfig other = (OpusConfig) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Integer thisBitrate = this.getBitrate();
        Integer otherBitrate = other.getBitrate();
        if (thisBitrate == null ? otherBitrate != null : !thisBitrate.equals(otherBitrate)) {
            return false;
        }
        Boolean thisUseCbr = this.getUseCbr();
        Boolean otherUseCbr = other.getUseCbr();
        // Boolean.equals compares the wrapped value, so TRUE and a separately boxed true still
        // match.
        if (thisUseCbr == null ? otherUseCbr != null : !thisUseCbr.equals(otherUseCbr)) {
            return false;
        }
        Double thisFrameSizeMs = this.getFrameSizeMs();
        Double otherFrameSizeMs = other.getFrameSizeMs();
        // Double.equals compares bit patterns, so two NaN frame sizes count as equal while 0.0 and
        // -0.0 do not; Double.hashCode follows the same rule, which keeps equals and hashCode
        // consistent.
        if (thisFrameSizeMs == null ? otherFrameSizeMs != null : !thisFrameSizeMs.equals(otherFrameSizeMs)) {
            return false;
        }
        ChatLengthLabels thisLimitConfig = this.getLimitConfig();
        ChatLengthLabels otherLimitConfig = other.getLimitConfig();
        if (thisLimitConfig == null ? otherLimitConfig != null : !thisLimitConfig.equals(otherLimitConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in a fixed order as result*59 plus the field's hash, using 43 for null;
        // with only bitrate set to 32000 the first step gives 1*59+32000 = 32059. Any field added
        // to equals must also be added here.
        final int PRIME = 59;
        int result = 1;
        Integer bitrate = this.getBitrate();
        result = result * PRIME + (bitrate == null ? 43 : bitrate.hashCode());
        Boolean useCbr = this.getUseCbr();
        // Boolean.hashCode is 1231 for true and 1237 for false, so the flag always changes the
        // hash unless it is null.
        result = result * PRIME + (useCbr == null ? 43 : useCbr.hashCode());
        Double frameSizeMs = this.getFrameSizeMs();
        result = result * PRIME + (frameSizeMs == null ? 43 : frameSizeMs.hashCode());
        ChatLengthLabels limitConfig = this.getLimitConfig();
        result = result * PRIME + (limitConfig == null ? 43 : limitConfig.hashCode());
        return result;
    }

    @JsonProperty("limit_config")
    public void setLimitConfig(ChatLengthLabels limitConfig) {
        this.limitConfig = limitConfig;
    }

    public Boolean getUseCbr() {
        return this.useCbr;
    }

    @JsonProperty("use_cbr")
    public void setUseCbr(Boolean useCbr) {
        this.useCbr = useCbr;
    }

    /**
     * Jackson creates instances through this constructor and then calls the annotated setters,
     * because the all-arguments constructor has no creator annotation.
     */
    public OpusConfig() {
    }

    public OpusConfig(Integer bitrate, Boolean useCbr, Double frameSizeMs, ChatLengthLabels limitConfig) {
        this.bitrate = bitrate;
        this.useCbr = useCbr;
        this.frameSizeMs = frameSizeMs;
        this.limitConfig = limitConfig;
    }

    public static class OpusConfigBuilder {
        public Integer bitrate;
        public Boolean useCbr;
        public Double frameSizeMs;
        public ChatLengthLabels limitConfig;

        public OpusConfigBuilder() {
        }

        @JsonProperty("bitrate")
        public OpusConfig.OpusConfigBuilder bitrate(Integer bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        @JsonProperty("use_cbr")
        public OpusConfig.OpusConfigBuilder useCbr(Boolean useCbr) {
            this.useCbr = useCbr;
            return this;
        }

        @JsonProperty("frame_size_ms")
        public OpusConfig.OpusConfigBuilder frameSizeMs(Double frameSizeMs) {
            this.frameSizeMs = frameSizeMs;
            return this;
        }

        @JsonProperty("limit_config")
        public OpusConfig.OpusConfigBuilder limitConfig(ChatLengthLabels limitConfig) {
            this.limitConfig = limitConfig;
            return this;
        }

        /**
         * Applies no validation or defaults: fields never set arrive as null, and each call makes
         * a new OpusConfig that holds the builder's current references, so one builder can produce
         * several instances.
         */
        public OpusConfig build() {
            return new OpusConfig(this.bitrate, this.useCbr, this.frameSizeMs, this.limitConfig);
        }

        public String toString() {
            return "OpusConfig.OpusConfigBuilder(bitrate=" + this.bitrate + ", useCbr=" + this.useCbr + ", frameSizeMs=" + this.frameSizeMs + ", limitConfig=" + this.limitConfig + ")";
        }
    }
}
