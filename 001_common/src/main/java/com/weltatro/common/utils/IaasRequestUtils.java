/*
 * Supports calls to the middle platform: one method turns a ResponseEntity into an ApiResult, and
 * the other builds JSON request headers from a map.
 */
package com.weltatro.common.utils;

import com.weltatro.common.core.domain.iaas.ApiCode;
import com.weltatro.common.core.domain.iaas.ApiResult;

import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * 中台请求工具类
 */
public class IaasRequestUtils {
    /**
     * 校验中台返回结果，请求失败或无返回体时返回操作失败
     */
    public static ApiResult checkIaasResult(ResponseEntity<ApiResult> requestResult) {
        // A non-2xx status and an empty body both map to a fresh OPERATION_FAIL result (code 500),
        // so callers always get a non-null ApiResult.
        if (requestResult.getStatusCode().is2xxSuccessful() && requestResult.getBody() != null) {
            return requestResult.getBody();
        }
        return ApiResult.error(ApiCode.OPERATION_FAIL);
    }

    /**
     * 把map转成json请求头
     */
    public static HttpHeaders map2HttpHeaders(Map<String, String> map) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Entries are appended with add, so a map key equal to Content-Type adds a second value
        // next to the JSON one.
        map.forEach(headers::add);
        return headers;
    }
}
