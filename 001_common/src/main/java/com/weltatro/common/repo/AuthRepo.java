/*
 * Queries a remote authorization service over HTTP GET to look up a user's grant, returning the
 * service's checked result or a failure result instead of throwing.
 */
package com.weltatro.common.repo;

import com.weltatro.common.constant.Constants;
import com.weltatro.common.core.domain.iaas.ApiCode;
import com.weltatro.common.core.domain.iaas.ApiResult;
import com.weltatro.common.utils.IaasRequestUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 权限
 */
@Service
public class AuthRepo {

    private static final Logger log = LoggerFactory.getLogger(AuthRepo.class);

    @Autowired
    RestTemplate restTemplate;

    @Value("${iaas.find.auth.url}")
    private String findAuthUrl;
    @Value("${iaas.save.auth.url}")
    private String saveAuthUrl;

    public ApiResult findAuth(String uid, String gid) {
        ApiResult apiResult = null;
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("uid", uid);
            param.put("bizCode", Constants.BIZ_CODE);
            param.put("pid", "");
            param.put("gid", gid);
            param.put("type", Constants.ORDER_TYPE);
            // The find URL must contain URI template placeholders such as {uid} and {gid};
            // getForEntity fills them from this map by name and ignores keys without a matching
            // placeholder.
            ResponseEntity<ApiResult> requestResult = restTemplate.getForEntity(findAuthUrl, ApiResult.class, param);
            apiResult = IaasRequestUtils.checkIaasResult(requestResult);
        } catch (Exception e) {
            // Any failure, including a connection error or an exception from the result check, is
            // logged and mapped to OPERATION_FAIL, so callers get an error result rather than an
            // exception.
            log.info("iaas find auth is error!", e);
            apiResult = ApiResult.error(ApiCode.OPERATION_FAIL);
        }
        return apiResult;
    }
}
