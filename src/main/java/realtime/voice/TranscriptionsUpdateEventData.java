/*
 * Wraps one ChatBotIdRelation value under the JSON key input_audio, so Jackson maps it as an
 * object holding that nested structure. Instances come from the no-argument constructor with the
 * setter, the one-argument constructor, or the builder. Equality, hashing and toString delegate to
 * the nested value, with null treated as a normal state.
 */
package realtime.voice;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TranscriptionsUpdateEventData {
    @JsonProperty("input_audio")
    public ChatBotIdRelation inputAudio;

    @Override
    public String toString() {
        // The nested value is printed through its own toString.
        return "TranscriptionsUpdateEventData(inputAudio=" + this.getInputAudio() + ")";
    }

    @JsonProperty("input_audio")
    public void setInputAudio(ChatBotIdRelation inputAudio) {
        this.inputAudio = inputAudio;
    }

    public static TranscriptionsUpdateEventData.TranscriptionsUpdateEventDataBuilder builder() {
        return new TranscriptionsUpdateEventData.TranscriptionsUpdateEventDataBuilder();
    }

    public boolean canEqual(Object other) {
        return other instanceof TranscriptionsUpdateEventData;
    }

    public ChatBotIdRelation getInputAudio() {
        return this.inputAudio;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TranscriptionsUpdateEventData)) {
            return false;
        }
        TranscriptionsUpdateEventData other = (TranscriptionsUpdateEventData) o;
        if (!other.canEqual(this)) {
            return false;
        }
        ChatBotIdRelation thisInputAudio = this.getInputAudio();
        ChatBotIdRelation otherInputAudio = other.getInputAudio();
        // Relies on ChatBotIdRelation.equals; if that type did not override equals, the comparison
        // would fall back to reference identity from Object.
        if (thisInputAudio == null ? otherInputAudio != null : !thisInputAudio.equals(otherInputAudio)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        ChatBotIdRelation inputAudio = this.getInputAudio();
        // A null inputAudio hashes to 102 (1*59+43); otherwise the result is 59 plus the nested
        // hash.
        result = result * PRIME + (inputAudio == null ? 43 : inputAudio.hashCode());
        return result;
    }

    /**
     * Jackson uses this constructor and then the annotated setter.
     */
    public TranscriptionsUpdateEventData() {
    }

    /**
     * Keeps the given reference without copying it.
     */
    public TranscriptionsUpdateEventData(ChatBotIdRelation inputAudio) {
        this.inputAudio = inputAudio;
    }

    public static class TranscriptionsUpdateEventDataBuilder {
        public ChatBotIdRelation inputAudio;

        public TranscriptionsUpdateEventDataBuilder() {
        }

        @JsonProperty("input_audio")
        public TranscriptionsUpdateEventData.TranscriptionsUpdateEventDataBuilder inputAudio(ChatBotIdRelation inputAudio) {
            this.inputAudio = inputAudio;
            return this;
        }

        /**
         * Returns a new instance on each call; the builder keeps its value, so repeated calls
         * share the same nested reference.
         */
        public TranscriptionsUpdateEventData build() {
            return new TranscriptionsUpdateEventData(this.inputAudio);
        }

        public String toString() {
            return "TranscriptionsUpdateEventData.TranscriptionsUpdateEventDataBuilder(inputAudio=" + this.inputAudio + ")";
        }
    }
}
