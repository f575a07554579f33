/*
 * Wraps one OutputAudio under the JSON key output_audio, so Jackson reads and writes it as an
 * object that holds the nested OutputAudio structure. Equality and hashing delegate entirely to
 * OutputAudio: two instances match exactly when their nested values are equal, or when both are
 * null.
 */
package realtime.voice;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SpeechUpdateEventData {
    @JsonProperty("output_audio")
    public OutputAudio outputAudio;

    @Override
    public String toString() {
        // Includes the whole nested OutputAudio text, which in turn includes its PCM and Opus
        // configs.
        return "SpeechUpdateEventData(outputAudio=" + this.getOutputAudio() + ")";
    }

    @JsonProperty("output_audio")
    public void setOutputAudio(OutputAudio outputAudio) {
        this.outputAudio = outputAudio;
    }

    public static SpeechUpdateEventData.SpeechUpdateEventDataBuilder builder() {
        return new SpeechUpdateEventData.SpeechUpdateEventDataBuilder();
    }

    public boolean canEqual(Object other) {
        return other instanceof SpeechUpdateEventData;
    }

    public OutputAudio getOutputAudio() {
        return this.outputAudio;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpeechUpdateEventData)) {
            return false;
        }
        SpeechUpdateEventData other = (SpeechUpdateEventData) o;
        if (!other.canEqual(this)) {
            return false;
        }
        OutputAudio thisOutputAudio = this.getOutputAudio();
        OutputAudio otherOutputAudio = other.getOutputAudio();
        if (thisOutputAudio == null ? otherOutputAudio != null : !thisOutputAudio.equals(otherOutputAudio)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        OutputAudio outputAudio = this.getOutputAudio();
        // A null outputAudio hashes to 1*59+43 = 102; otherwise the result is 59 plus
        // OutputAudio's hash, with int overflow wrapping.
        result = result * PRIME + (outputAudio == null ? 43 : outputAudio.hashCode());
        return result;
    }

    /**
     * Lets Jackson instantiate before it calls the annotated setter.
     */
    public SpeechUpdateEventData() {
    }

    /**
     * Stores the reference as given, so later changes to that OutputAudio through its setters show
     * up here as well.
     */
    public SpeechUpdateEventData(OutputAudio outputAudio) {
        this.outputAudio = outputAudio;
    }

    public static class SpeechUpdateEventDataBuilder {
        public OutputAudio outputAudio;

        public SpeechUpdateEventDataBuilder() {
        }

        @JsonProperty("output_audio")
        public SpeechUpdateEventData.SpeechUpdateEventDataBuilder outputAudio(OutputAudio outputAudio) {
            this.outputAudio = outputAudio;
            return this;
        }

        /**
         * Creates a new wrapper around the builder's current reference; an unset builder yields a
         * null outputAudio.
         */
        public SpeechUpdateEventData build() {
            return new SpeechUpdateEventData(this.outputAudio);
        }

        public String toString() {
            return "SpeechUpdateEventData.SpeechUpdateEventDataBuilder(outputAudio=" + this.outputAudio + ")";
        }
    }
}
