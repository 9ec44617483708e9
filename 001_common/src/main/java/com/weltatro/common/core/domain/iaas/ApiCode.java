/*
 * Enumerates the result codes used for middle-platform replies, each pairing a numeric code with a
 * message; only OPERATION_FAIL, code 500, exists.
 */
package com.weltatro.common.core.domain.iaas;

/**
 * 中台返回码
 */
public enum ApiCode {
    OPERATION_FAIL(500, "操作失败");

    private final Integer code;

    private final String message;

    ApiCode(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
