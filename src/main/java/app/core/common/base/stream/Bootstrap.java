/*
 * Holds one repository result: success carries data with a null error, and failure carries an
 * error with null data.
 */
package app.core.common.base.stream;

/** A repository answer: the data, or the error that kept it from coming. */
public final class Bootstrap<T> {
    private final T data;
    private final Throwable error;

    private Bootstrap(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public static <T> Bootstrap<T> success(T data) {
        return new Bootstrap<>(data, null);
    }

    public static <T> Bootstrap<T> failure(Throwable error) {
        return new Bootstrap<>(null, error);
    }

    /**
     * Only the error decides, so success(null) still counts as a success.
     */
    public boolean isSuccess() {
        return error == null;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
