// Stands in for the Coze OpenAPI client's ApiClient (outside code that can't be had): only the
// members VoiceChatActivity calls. It holds no room service; createRoom fails.
package api;

import auth.BearerAuth;
import room.RoomService;

public final class ApiClient {

    private final RoomService roomService;

    private ApiClient(Builder builder) {
        this.roomService = new RoomService(builder.baseUrl);
    }

    public ApiClient api() {
        return this;
    }

    public RoomService roomService() {
        return roomService;
    }

    public static final class Builder {
        private BearerAuth auth;
        private String baseUrl;

        public Builder auth(BearerAuth auth) {
            this.auth = auth;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public ApiClient build() {
            return new ApiClient(this);
        }
    }
}
