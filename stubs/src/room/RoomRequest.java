// Stands in for the Coze OpenAPI client's RoomRequest (outside code that can't be had).
package room;

public final class RoomRequest {
    private final String botId;
    private final String voiceId;

    private RoomRequest(Builder builder) {
        this.botId = builder.botId;
        this.voiceId = builder.voiceId;
    }

    public String getBotId() {
        return botId;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public static final class Builder {
        private String botId;
        private String voiceId;

        public Builder setBotId(String botId) {
            this.botId = botId;
            return this;
        }

        public Builder setVoiceId(String voiceId) {
            this.voiceId = voiceId;
            return this;
        }

        public RoomRequest build() {
            return new RoomRequest(this);
        }
    }
}
