// Stands in for the Coze OpenAPI client's room service (outside code that can't be had): there is
// no Coze realtime client here, so creating a room fails.
package room;

public final class RoomService {
    private final String baseUrl;

    public RoomService(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public RoomInfo createRoom(RoomRequest request) {
        throw new UnsupportedOperationException("Coze room client is not available: " + baseUrl);
    }
}
