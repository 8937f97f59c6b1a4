package app.client.core.common.stream;

/** A server call that failed: no answer, an error status, or an answer that is not JSON. */
public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
