/*
 * Wraps a failure from a network call in an ApiException that carries a numeric code and a message
 * for display. handleException chooses the code by the throwable's type: an HttpException keeps
 * its HTTP status and takes the response's error body as message, listed network, null, SSL, cast
 * and parse failures get a fixed ERROR code with a localized string, IllegalStateException keeps
 * its own message, and anything else becomes UNKNOWN. The constructor seeds message from the
 * cause, handleException then overwrites it, and getMessage returns this field instead of the one
 * Throwable holds.
 */
package com.veldavia.mateai.net.base;

import com.veldavia.mateai.R;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import app.device.AppContextHolder;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ApiException extends Exception {
    private final int code;
    /**
     * Not final because handleException replaces it after construction.
     */
    private String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // Starts as the cause's own message, which may be null.
        this.message = throwable.getMessage();
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    /**
     * Branches are tested in order and the first type that matches wins; every branch returns a
     * new ApiException, so a failure is converted, not rethrown. The localized branches read
     * AppContextHolder.context, which must be set before they run.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException e1 = (HttpException) e;
            ApiException ex = new ApiException(e1, e1.code());
            try {
                // The server's error body becomes the message, e.g. code 404 with the body text;
                // if reading it throws IOException, the message falls back to that exception's
                // message.
                ResponseBody errorBody = e1.response().errorBody();
                ex.message = errorBody.string();
            } catch (IOException ioException) {
                ioException.printStackTrace();
                ex.message = ioException.getMessage();
            }

            return ex;
        } else {
            if (e instanceof SocketTimeoutException) {
                ApiException ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
                // Timeouts, refused connections and unknown hosts all share TIMEOUT_ERROR; only
                // the message differs, network_connection_timeout for timeouts and
                // network_connection_exception for the other two.
                ex.message = AppContextHolder.context.getString(R.string.network_connection_timeout);
                return ex;
            } else if (e instanceof ConnectException) {
                ApiException ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
                ex.message = AppContextHolder.context.getString(R.string.network_connection_exception);
                return ex;
            } else if (e instanceof ConnectTimeoutException) {
                ApiException ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
                ex.message = AppContextHolder.context.getString(R.string.network_connection_timeout);
                return ex;
            } else if (e instanceof UnknownHostException) {
                ApiException ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
                ex.message = AppContextHolder.context.getString(R.string.network_connection_exception);
                return ex;
            } else if (e instanceof NullPointerException) {
                ApiException ex = new ApiException(e, ERROR.NULL_POINTER_EXCEPTION);
                ex.message = AppContextHolder.context.getString(R.string.null_pointer_exception);
                return ex;
            } else if (e instanceof SSLHandshakeException) {
                ApiException ex = new ApiException(e, ERROR.SSL_ERROR);
                ex.message = AppContextHolder.context.getString(R.string.validation_failed);
                return ex;
            } else if (e instanceof ClassCastException) {
                ApiException ex = new ApiException(e, ERROR.CAST_ERROR);
                ex.message = AppContextHolder.context.getString(R.string.type_cover_error);
                return ex;
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof JsonSerializer
                    || e instanceof NotSerializableException
                    || e instanceof ParseException) {
                ApiException ex = new ApiException(e, ERROR.PARSE_ERROR);
                ex.message = AppContextHolder.context.getString(R.string.parse_error);
                return ex;
            } else if (e instanceof IllegalStateException) {
                ApiException ex = new ApiException(e, ApiException.ERROR.ILLEGAL_STATE_ERROR);
                // Keeps the raw message instead of a localized string.
                ex.message = e.getMessage();
                return ex;
            } else {
                ApiException ex = new ApiException(e, ERROR.UNKNOWN);
                ex.message = AppContextHolder.context.getString(R.string.unknown_err);
                return ex;
            }
        }
    }

    /**
     * Codes 1000 to 1006 are the ones handleException assigns to non-HTTP failures, outside the
     * 100 to 599 range that HTTP statuses from the first branch occupy.
     */
    public static class ERROR {
        public static final int UNKNOWN = 1000;

        public static final int TIMEOUT_ERROR = 1001;

        public static final int NULL_POINTER_EXCEPTION = 1002;

        public static final int SSL_ERROR = 1003;

        public static final int CAST_ERROR = 1004;

        public static final int PARSE_ERROR = 1005;

        public static final int ILLEGAL_STATE_ERROR = 1006;


        public static final int ISALWAYGETFREEVIP = 104;

    }
}
