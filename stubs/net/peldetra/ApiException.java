// Stand-in for the tracker SDK's API failure.
package net.peldetra;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
