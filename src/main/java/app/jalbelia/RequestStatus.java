/*
 * Read-only view of a request's progress. It exposes the status, the request and response with
 * their headers and body, and boolean state checks such as done, error and timeout.
 */
package app.jalbelia;

import com.google.protobuf.g2_2;

public interface RequestStatus extends g2_2 {

    Messages.Status getStatus();

    Messages.Header getHeader();

    Messages.Request getRequest();

    boolean isCancelled();

    boolean isDone();

    boolean isError();

    boolean isLoaded();

    boolean isConnected();

    boolean isOpen();

    boolean isTimeout();

    Messages.Response getResponse();

    Messages.Header getRequestHeader();

    Messages.Header getResponseHeader();

    Messages.Body getBody();
}
