/*
 * Carries a middle-platform reply as a success flag, code, message and payload, with Lombok
 * generating the accessors.
 */
package com.weltatro.common.core.domain.iaas;

import lombok.Data;

/**
 * 中台返回结果
 */
@Data
public class ApiResult {
    private Boolean success;

    private Integer code;

    private String message;

    private Object data;

    /**
     * Builds a failed reply from an ApiCode, leaving data null; for OPERATION_FAIL this gives
     * success false and code 500.
     */
    public static ApiResult error(ApiCode apiCode) {
        ApiResult apiResult = new ApiResult();
        apiResult.setSuccess(false);
        apiResult.setCode(apiCode.getCode());
        apiResult.setMessage(apiCode.getMessage());
        return apiResult;
    }
}
