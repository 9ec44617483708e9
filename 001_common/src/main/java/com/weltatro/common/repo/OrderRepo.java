/*
 * Sends order requests to a remote platform over HTTP through the injected RestTemplate. The
 * create method posts a caller-built order map to one configured URL. The update method sends a
 * PUT with a fixed status to a second URL, filling its template with the order id. Both attach
 * headers built from a map holding a fresh random request id and the constant business code, and
 * both pass the raw response through IaasRequestUtils.checkIaasResult before returning it.
 * Exceptions are caught and logged, so callers get an ApiResult built from ApiCode.OPERATION_FAIL
 * rather than a thrown error.
 */
package com.weltatro.common.repo;

import com.alibaba.fastjson.JSON;
import com.weltatro.common.constant.Constants;
import com.weltatro.common.core.domain.iaas.ApiCode;
import com.weltatro.common.core.domain.iaas.ApiResult;
import com.weltatro.common.utils.IaasRequestUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 创建订单
 *
 */
@Service
public class OrderRepo {
    private static final Logger log = LoggerFactory.getLogger(OrderRepo.class);

    /**
     * Endpoint for new orders, read from configuration; create posts to it as given, with no URI
     * variables supplied.
     */
    @Value("${iaas.create.order.url}")
    private String orderUrl;

    /**
     * Used by update with HTTP PUT; the order id is passed as the only URI variable, so this
     * configured template is expanded with that id.
     */
    @Value("${iaas.update.order.url}")
    private String findOrUpdateOrderUrl;

    @Autowired
    private RestTemplate restTemplate;

    /**
     * 创建交易信息
     *
     * @param param   中台订单信息
     * @param channel 渠道
     * @return 中台返回结果
     */
    public ApiResult create(Map<String, Object> param, String channel) {
        // Starts as a failure result so that an exception at any step before the response is
        // checked leaves the caller with OPERATION_FAIL.
        ApiResult apiResult = ApiResult.error(ApiCode.OPERATION_FAIL);
        try {
            //参数准备
            HttpEntity<String> httpEntity = new HttpEntity(param, IaasRequestUtils.map2HttpHeaders(new HashMap<String, String>() {
                {
                    // A new random UUID per call, so each request carries its own id; dist carries
                    // the channel argument unchanged.
                    put("requestId", UUID.randomUUID().toString());
                    put("dist", channel);
                    put("bizCode", Constants.BIZ_CODE);
                }
            }));
            ResponseEntity<ApiResult> requestResult = restTemplate.postForEntity(
                    orderUrl, httpEntity, ApiResult.class);
            apiResult = IaasRequestUtils.checkIaasResult(requestResult);
        } catch (Exception e) {
            log.error("iaas create order is error!", e);
        }
        return apiResult;
    }

    /**
     * 更新中台订单状态
     */
    public ApiResult update(String orderId, String thirdPartOrderId) {
        Map<String, String> param = new HashMap<>();
        param.put("bizCode", Constants.BIZ_CODE);
        // Status is always sent as the string 2; callers cannot choose another status through this
        // method.
        param.put("status", "2");
        param.put("thirdPartOrderId", thirdPartOrderId);
        try {
            // Header map differs from create: no dist entry is sent, only the request id and
            // business code.
            HttpEntity<String> httpEntity = new HttpEntity(param, IaasRequestUtils.map2HttpHeaders(new HashMap<String, String>() {
                {
                    put("requestId", UUID.randomUUID().toString());
                    put("bizCode", Constants.BIZ_CODE);
                }
            }));
            ResponseEntity<ApiResult> requestResult = restTemplate.exchange(
                    findOrUpdateOrderUrl, HttpMethod.PUT, httpEntity, ApiResult.class, orderId);
            ApiResult parseResult = IaasRequestUtils.checkIaasResult(requestResult);
            log.info("请求基础平台 ： orderId : {} , result : {}", JSON.toJSONString(orderId), JSON.toJSONString(parseResult));
            return parseResult;
        } catch (Exception e) {
            log.error("update order is error", e.getMessage());
            return ApiResult.error(ApiCode.OPERATION_FAIL);
        }
    }
}
