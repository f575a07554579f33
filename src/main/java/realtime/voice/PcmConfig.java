/*
 * Wraps a single nullable sample_rate integer for JSON mapping, and uses the same construction,
 * equality and hashing scheme as the other settings types.
 */
package realtime.voice;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PcmConfig {
    @JsonProperty("sample_rate")
    public Integer sampleRate;

    @Override
    public String toString() {
        // The label is spelled PCMConfig, not PcmConfig, so log searches must use that spelling;
        // the builder's toString does the same.
        return "PCMConfig(sampleRate=" + this.getSampleRate() + ")";
    }

    @JsonProperty("sample_rate")
    public void setSampleRate(Integer sampleRate) {
        this.sampleRate = sampleRate;
    }

    public static PcmConfig.PcmConfigBuilder builder() {
        return new PcmConfig.PcmConfigBuilder();
    }

    public boolean canEqual(Object other) {
        return other instanceof PcmConfig;
    }

    public Integer getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PcmConfig)) {
            return false;
        }
        PcmConfig other = (PcmConfig) o;
        // The other object's canEqual is asked, so a subclass that narrows canEqual cannot be
        // equal to a plain PcmConfig in either direction.
        if (!other.canEqual(this)) {
            return false;
        }
        Integer thisSampleRate = this.getSampleRate();
        Integer otherSampleRate = other.getSampleRate();
        if (thisSampleRate == null ? otherSampleRate != null : !thisSampleRate.equals(otherSampleRate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Integer sampleRate = this.getSampleRate();
        // Integer.hashCode is the value itself, so a null rate hashes to 1*59+43 = 102 and 16000
        // hashes to 59+16000 = 16059.
        result = result * PRIME + (sampleRate == null ? 43 : sampleRate.hashCode());
        return result;
    }

    public PcmConfig() {
    }

    public PcmConfig(Integer sampleRate) {
        this.sampleRate = sampleRate;
    }

    public static class PcmConfigBuilder {
        public Integer sampleRate;

        public PcmConfigBuilder() {
        }

        @JsonProperty("sample_rate")
        public PcmConfig.PcmConfigBuilder sampleRate(Integer sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        /**
         * Passes the stored rate through unchanged, including null, with no range check.
         */
        public PcmConfig build() {
            return new PcmConfig(this.sampleRate);
        }

        public String toString() {
            return "PCMConfig.PCMConfigBuilder(sampleRate=" + this.sampleRate + ")";
        }
    }
}
