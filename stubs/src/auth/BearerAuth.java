// Stands in for the Coze OpenAPI client's BearerAuth (outside code that can't be had).
package auth;

public final class BearerAuth {
    private final String token;

    public BearerAuth(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
