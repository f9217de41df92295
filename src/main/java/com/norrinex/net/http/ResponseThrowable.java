/*
 * Checked exception that wraps a cause and keeps a caller-supplied integer code in a public field.
 */
package com.norrinex.net.http;

public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

}
