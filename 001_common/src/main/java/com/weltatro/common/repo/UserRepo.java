/*
 * Wraps remote user-centre calls for login, registration, mobile binding, WeChat binding and
 * logout, all sent through the injected RestTemplate to endpoints read from configuration. Login
 * and registration share one request builder whose entryType field separates WeChat identities (2)
 * from userKey identities (3). The public methods only choose that type and which private call to
 * send. The two binding flows must log in first: they take token and uid from the first user
 * record login returns, then send the token in the body and the uid in the endpoint. Except
 * logoutByUid, the public methods return null rather than a map when the call fails or returns no
 * data.
 */
package com.weltatro.common.repo;

import com.alibaba.fastjson.JSON;
import com.weltatro.common.core.domain.iaas.ApiCode;
import com.weltatro.common.core.domain.iaas.ApiResult;
import com.weltatro.common.utils.IaasRequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.client.RestTemplate;

/**
 * 1、使用微信登录 json格式
 *
 */
@Service
public class UserRepo {
    private static final Logger log = LoggerFactory.getLogger(UserRepo.class);

    /**
     * Login endpoint; its data is read as a list of user maps and only the first entry is used.
     */
    @Value("${iaas.ucenter.login.url}")
    private String loginUrl;

    @Value("${iaas.ucenter.register.url}")
    private String registerUrl;

    /**
     * Holds a literal {UID} token that bindMobile replaces by plain string substitution, not
     * through RestTemplate URI variables.
     */
    @Value("${iaas.ucenter.bind.mobile.url}")
    private String bindMobileUrl;

    /**
     * Unlike bindMobileUrl, the uid is handed to RestTemplate as a URI variable, so RestTemplate
     * expands this template.
     */
    @Value("${iaas.ucenter.bind.wechart.url}")
    private String wechartBindUrl;

    /**
     * logoutByUid supplies the uid as the URI variable for this template.
     */
    @Value("${iaas.ucenter.logout.url}")
    private String logoutUrl;

    @Autowired
    private RestTemplate restTemplate;

    /**
     * @param channel 渠道
     * @param openId  微信openid
     * @return 用户信息
     */
    public Map<String, String> wxLogin(String channel, String openId, String unionId) {
        // entryType 2 marks a WeChat identity; openId becomes entry and unionId is sent as
        // wechatUnionId.
        HttpEntity<String> httpEntity = fillLoginOrRegisterHttpEntity(channel, openId, unionId, "2");
        return login(httpEntity);
    }

    /**
     * 将userKey作为openid进行登录
     */
    public Map<String, String> userKeyLogin(String channel, String userKey) {
        // entryType 3 sends the userKey in place of an openId and leaves wechatUnionId null.
        HttpEntity<String> httpEntity = fillLoginOrRegisterHttpEntity(channel, userKey, null, "3");
        return login(httpEntity);
    }

    /**
     * 微信注册
     * */
    public Map<String, String> wxRegister(String channel, String openId, String unionId) {
        HttpEntity<String> httpEntity = fillLoginOrRegisterHttpEntity(channel, openId, unionId, "2");
        return register(httpEntity);
    }

    /**
     * 将userKey作为openid进行注册
     */
    public Map<String, String> userKeyRegister(String channel, String userKey) {
        HttpEntity<String> httpEntity = fillLoginOrRegisterHttpEntity(channel, userKey, null, "3");
        return register(httpEntity);
    }

    /**
     * 绑定手机号
     */
    public Map<String, String> bindMobile(String channel, String openId, String unionId, String mobileNo) {
        HttpEntity<String> httpEntity = fillLoginOrRegisterHttpEntity(channel, openId, unionId, "2");
        Map<String, String> userInfo = login(httpEntity);
        // A failed login or no matching user ends the flow with null before any bind request is
        // sent.
        if (CollectionUtils.isEmpty(userInfo)) {
            return null;
        }
        // Token goes into the bind body and uid into the URL, so both must come from the same
        // login record.
        String token = userInfo.get("token");
        String uid = userInfo.get("uid");
        HttpEntity<String> bindHttpEntity = fillBindMobileHttpEntity(token, mobileNo);
        return bindMobile(bindHttpEntity, uid);
    }

    private HttpEntity<String> fillBindMobileHttpEntity(String token, String mobileNo) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", token);
        param.put("text", mobileNo);
        HttpEntity<String> httpEntity = new HttpEntity(param, IaasRequestUtils.map2HttpHeaders(new HashMap<String, String>() {
            {
                put("requestId", UUID.randomUUID().toString());
            }
        }));
        return httpEntity;
    }

    private Map<String, String> bindMobile(HttpEntity<String> httpEntity, String uid) {
        // With uid 42, each literal {UID} in the configured URL becomes 42; a null uid makes
        // String.replace throw a NullPointerException.
        String url = bindMobileUrl.replace("{UID}", uid);
        ResponseEntity<ApiResult> requestResult = restTemplate.postForEntity(url, httpEntity, ApiResult.class);
        ApiResult apiResult = IaasRequestUtils.checkIaasResult(requestResult);
        log.info("loginUrl request param : {} ;result : {}", httpEntity.getBody(), JSON.toJSONString(apiResult));
        // Data is cast to a map without checking; it is returned only when the call succeeded and
        // data is present, otherwise null.
        Map<String, String> map = (Map<String, String>) apiResult.getData();
        if (apiResult.getSuccess() && Objects.nonNull(map)) {
            return map;
        }
        return null;
    }

    private Map<String, String> login(HttpEntity<String> httpEntity) {
        ResponseEntity<ApiResult> requestResult = restTemplate.postForEntity(loginUrl, httpEntity, ApiResult.class);
        ApiResult apiResult = IaasRequestUtils.checkIaasResult(requestResult);
        log.info("loginUrl request param : {} ;result : {}", httpEntity.getBody(), JSON.toJSONString(apiResult));
        // Login data is treated as a list; a successful call with a missing or empty list yields
        // null, which the binding flows treat as no account.
        List<Map<String, String>> list = (ArrayList) apiResult.getData();
        if (apiResult.getSuccess() && Objects.nonNull(list) && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    private HttpEntity<String> fillLoginOrRegisterHttpEntity(String dist, String entry, String unionId, String entryType) {
        Map<String, Object> param = new HashMap<>();
        param.put("entry", entry);      //openId
        param.put("entryType", entryType); //登录方式
        param.put("wechatUnionId", unionId);//unionId
        HttpEntity<String> httpEntity = new HttpEntity(param, IaasRequestUtils.map2HttpHeaders(new HashMap<String, String>() {
            {
                // dist carries the channel; wechartBind passes an empty string here.
                put("dist", dist);
                put("requestId", UUID.randomUUID().toString());
            }
        }));
        return httpEntity;
    }

    private Map<String, String> register(HttpEntity<String> httpEntity) {
        ResponseEntity<ApiResult> requestResult = restTemplate.postForEntity(registerUrl, httpEntity, ApiResult.class);
        ApiResult apiResult = IaasRequestUtils.checkIaasResult(requestResult);
        log.info("register request openId : {} ;result : {}", httpEntity.getBody(), JSON.toJSONString(apiResult));
        // Unlike login, the checked result is null-tested before success is read, and an empty
        // data map is reported as null just like a failure.
        if (!Objects.isNull(apiResult) && apiResult.getSuccess()) {
            Map<String, String> userInfo = (Map<String, String>) apiResult.getData();
            if (CollectionUtils.isEmpty(userInfo)) {
                return null;
            }
            return userInfo;
        }
        return null;
    }

    //微信与userKey绑定
    public Map<String, String> wechartBind(String extOpenId, String openId, String unionId) {
        // Logs in by extOpenId as a userKey identity (type 3) with an empty channel, so the WeChat
        // identity is bound to the account found that way.
        HttpEntity<String> httpEntity = fillLoginOrRegisterHttpEntity("", extOpenId, null, "3");
        Map<String, String> userInfo = login(httpEntity);
        if (CollectionUtils.isEmpty(userInfo)) {
            return null;
        }
        String token = userInfo.get("token");
        String uid = userInfo.get("uid");
        HttpEntity<String> bindHttpEntity = fillBindWechartHttpEntity(token, openId, unionId);
        return bindWechart(bindHttpEntity, uid);
    }

    private Map<String, String> bindWechart(HttpEntity<String> httpEntity, String uid) {
        // The uid is passed as the URI variable that RestTemplate expands into wechartBindUrl.
        ResponseEntity<ApiResult> requestResult = restTemplate.postForEntity(wechartBindUrl, httpEntity, ApiResult.class, uid);
        ApiResult apiResult = IaasRequestUtils.checkIaasResult(requestResult);
        log.info("loginUrl request param : {} ;result : {}", httpEntity.getBody(), JSON.toJSONString(apiResult));
        Map<String, String> map = (Map<String, String>) apiResult.getData();
        if (apiResult.getSuccess() && Objects.nonNull(map)) {
            return map;
        }
        return null;
    }

    private HttpEntity<String> fillBindWechartHttpEntity(String token, String openId, String unionId) {
        Map<String, Object> param = new HashMap<>();
        param.put("token", token);
        // The openId goes in the text field, the same field the mobile flow uses for the phone
        // number.
        param.put("text", openId);
        param.put("wechatUnionId", unionId);
        HttpEntity<String> httpEntity = new HttpEntity(param, IaasRequestUtils.map2HttpHeaders(new HashMap<String, String>() {
            {
                put("requestId", UUID.randomUUID().toString());
            }
        }));
        return httpEntity;
    }

    /**
     * 根据uid注销用户
     */
    public ApiResult logoutByUid(String uid) {
        try {
            // The body is an empty map; only the uid in the URL and the request-id header identify
            // the user to log out.
            Map<String, String> param = new HashMap<>();
            HttpEntity<String> httpEntity = new HttpEntity(param, IaasRequestUtils.map2HttpHeaders(new HashMap<String, String>() {
                {
                    put("requestId", UUID.randomUUID().toString());
                }
            }));
            // Exceptions from the exchange or the result check are caught below and turned into an
            // OPERATION_FAIL result, whereas the login, register and bind methods have no catch
            // and let them propagate.
            ResponseEntity<ApiResult> requestResult = restTemplate.exchange(
                    logoutUrl, HttpMethod.POST, httpEntity, ApiResult.class, uid);
            ApiResult parseResult = IaasRequestUtils.checkIaasResult(requestResult);
            log.info("请求基础平台 ： orderId : {} , result : {}", JSON.toJSONString(uid), JSON.toJSONString(parseResult));
            return parseResult;
        } catch (Exception e) {
            log.error("update order is error : {}", e.getMessage());
            return ApiResult.error(ApiCode.OPERATION_FAIL);
        }
    }
}
