// Stands in for the Coze OpenAPI client's RoomInfo (outside code that can't be had): the fields
// VoiceChatActivity reads.
package room;

public final class RoomInfo {
    private String appId;
    private String roomId;
    private String token;
    private String userId;

    public String getAppId() {
        return appId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
