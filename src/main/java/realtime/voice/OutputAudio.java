/*
 * Describes the audio output as a mutable JSON-mapped value: codec and voice_id strings, a
 * speech_rate integer, and two nested configs mapped under pcm_config and opus_config. The nested
 * objects are compared and hashed through their own equals and hashCode, so two OutputAudio values
 * are equal only when both nested configs also match field by field. Nothing here ties codec to
 * which nested config is filled, so both may be set, or neither. Construction follows the other
 * types: the no-argument constructor with setters for Jackson, the all-arguments constructor, or
 * the builder.
 */
package realtime.voice;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OutputAudio {
    @JsonProperty("codec")
    public String codec;

    @JsonProperty("pcm_config")
    public PcmConfig pcmConfig;

    @JsonProperty("opus_config")
    public OpusConfig opusConfig;

    @JsonProperty("speech_rate")
    public Integer speechRate;

    @JsonProperty("voice_id")
    public String voiceId;

    @Override
    public String toString() {
        // Nested configs print through their own toString methods, so the output shows the full
        // tree of settings.
        return "OutputAudio(codec=" + this.getCodec() + ", pcmConfig=" + this.getPcmConfig() + ", opusConfig=" + this.getOpusConfig() + ", speechRate=" + this.getSpeechRate() + ", voiceId=" + this.getVoiceId() + ")";
    }

    @JsonProperty("codec")
    public void setCodec(String codec) {
        this.codec = codec;
    }

    public static OutputAudio.OutputAudioBuilder builder() {
        return new OutputAudio.OutputAudioBuilder();
    }

    public boolean canEqual(Object other) {
        return other instanceof OutputAudio;
    }

    public String getCodec() {
        return this.codec;
    }

    public PcmConfig getPcmConfig() {
        return this.pcmConfig;
    }

    @JsonProperty("pcm_config")
    public void setPcmConfig(PcmConfig pcmConfig) {
        this.pcmConfig = pcmConfig;
    }

    public OpusConfig getOpusConfig() {
        return this.opusConfig;
    }

    @JsonProperty("opus_config")
    public void setOpusConfig(OpusConfig opusConfig) {
        this.opusConfig = opusConfig;
    }

    public Integer getSpeechRate() {
        return this.speechRate;
    }

    @JsonProperty("speech_rate")
    public void setSpeechRate(Integer speechRate) {
        this.speechRate = speechRate;
    }

    public String getVoiceId() {
        return this.voiceId;
    }

    @JsonProperty("voice_id")
    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OutputAudio)) {
            return false;
        }
        OutputAudio other = (OutputAudio) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // speechRate is checked before the other fields; the order only decides which mismatch
        // returns first, not the result.
        Integer thisSpeechRate = this.getSpeechRate();
        Integer otherSpeechRate = other.getSpeechRate();
        if (thisSpeechRate == null ? otherSpeechRate != null : !thisSpeechRate.equals(otherSpeechRate)) {
            return false;
        }
        String thisCodec = this.getCodec();
        String otherCodec = other.getCodec();
        if (thisCodec == null ? otherCodec != null : !thisCodec.equals(otherCodec)) {
            return false;
        }
        PcmConfig thisPcmConfig = this.getPcmConfig();
        PcmConfig otherPcmConfig = other.getPcmConfig();
        if (thisPcmConfig == null ? otherPcmConfig != null : !thisPcmConfig.equals(otherPcmConfig)) {
            return false;
        }
        OpusConfig thisOpusConfig = this.getOpusConfig();
        OpusConfig otherOpusConfig = other.getOpusConfig();
        if (thisOpusConfig == null ? otherOpusConfig != null : !thisOpusConfig.equals(otherOpusConfig)) {
            return false;
        }
        String thisVoiceId = this.getVoiceId();
        String otherVoiceId = other.getVoiceId();
        if (thisVoiceId == null ? otherVoiceId != null : !thisVoiceId.equals(otherVoiceId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All-null fields give 1244954382: starting from 1, each of the five steps computes
        // result*59+43 (102, 6061, 357642, 21100921, 1244954382). Larger field hashes overflow int
        // and wrap around, which is harmless for hashing.
        final int PRIME = 59;
        int result = 1;
        Integer speechRate = this.getSpeechRate();
        result = result * PRIME + (speechRate == null ? 43 : speechRate.hashCode());
        String codec = this.getCodec();
        result = result * PRIME + (codec == null ? 43 : codec.hashCode());
        PcmConfig pcmConfig = this.getPcmConfig();
        // Delegates to PcmConfig.hashCode, so any change to how PcmConfig hashes also changes the
        // hashes of OutputAudio values that contain one.
        result = result * PRIME + (pcmConfig == null ? 43 : pcmConfig.hashCode());
        OpusConfig opusConfig = this.getOpusConfig();
        result = result * PRIME + (opusConfig == null ? 43 : opusConfig.hashCode());
        String voiceId = this.getVoiceId();
        result = result * PRIME + (voiceId == null ? 43 : voiceId.hashCode());
        return result;
    }

    /**
     * Used by Jackson before it calls the annotated setters.
     */
    public OutputAudio() {
    }

    /**
     * codec and voiceId are both String, so swapping them in a call still compiles; build depends
     * on this exact parameter order.
     */
    public OutputAudio(String codec, PcmConfig pcmConfig, OpusConfig opusConfig, Integer speechRate, String voiceId) {
        this.codec = codec;
        this.pcmConfig = pcmConfig;
        this.opusConfig = opusConfig;
        this.speechRate = speechRate;
        this.voiceId = voiceId;
    }

    /**
     * Mirrors the five fields; each setter returns the same builder so calls can be chained.
     */
    public static class OutputAudioBuilder {
        public String codec;
        public PcmConfig pcmConfig;
        public OpusConfig opusConfig;
        public Integer speechRate;
        public String voiceId;

        public OutputAudioBuilder() {
        }

        @JsonProperty("codec")
        public OutputAudio.OutputAudioBuilder codec(String codec) {
            this.codec = codec;
            return this;
        }

        @JsonProperty("pcm_config")
        public OutputAudio.OutputAudioBuilder pcmConfig(PcmConfig pcmConfig) {
            this.pcmConfig = pcmConfig;
            return this;
        }

        @JsonProperty("opus_config")
        public OutputAudio.OutputAudioBuilder opusConfig(OpusConfig opusConfig) {
            this.opusConfig = opusConfig;
            return this;
        }

        @JsonProperty("speech_rate")
        public OutputAudio.OutputAudioBuilder speechRate(Integer speechRate) {
            this.speechRate = speechRate;
            return this;
        }

        @JsonProperty("voice_id")
        public OutputAudio.OutputAudioBuilder voiceId(String voiceId) {
            this.voiceId = voiceId;
            return this;
        }

        /**
         * Fields never set are passed as null, and the builder can be reused after build because
         * it keeps its values.
         */
        public OutputAudio build() {
            return new OutputAudio(this.codec, this.pcmConfig, this.opusConfig, this.speechRate, this.voiceId);
        }

        public String toString() {
            return "OutputAudio.OutputAudioBuilder(codec=" + this.codec + ", pcmConfig=" + this.pcmConfig + ", opusConfig=" + this.opusConfig + ", speechRate=" + this.speechRate + ", voiceId=" + this.voiceId + ")";
        }
    }
}
