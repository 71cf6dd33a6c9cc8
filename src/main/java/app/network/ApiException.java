/*
 * Checked exception that pairs a numeric error code with a message, which is also passed to the
 * superclass so getMessage returns it.
 */
package app.network;

public class ApiException extends Exception {

    private int code;
    private String message;

    public ApiException(int errCode, String msg) {
        super(msg);
        this.code = errCode;
        this.message = msg;
    }

}
