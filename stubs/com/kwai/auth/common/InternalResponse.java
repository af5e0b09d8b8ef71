// Stand-in for the Kwai auth SDK: a successful authorization's code (never made here: no Kwai app answers).
package com.kwai.auth.common;

public class InternalResponse {
    private String code;

    public String getCode() {
        return code;
    }
}
