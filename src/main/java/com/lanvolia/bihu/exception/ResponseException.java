/*
 * Checked IOException subtype that carries only a message about a response.
 */
package com.lanvolia.bihu.exception;

import java.io.IOException;

public class ResponseException extends IOException {
    public ResponseException(String s){
        super(s);
    }
}
