/*
 * Fetches a WeChat access token by filling the configured URL template with the app id and secret,
 * then reading access_token from the JSON reply.
 */
package com.weltatro.system.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.weltatro.common.utils.http.HttpUtils;
import com.weltatro.system.service.WxInterfaceService;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 微信接口Service业务层处理
 */
@Service
public class WxInterfaceServiceImpl implements WxInterfaceService {

    @Value("${wx.login.accessToken}")
    private String accessTokenUrl;

    @Value("${wx.login.appid}")
    private String appId;

    @Value("${wx.login.secret}")
    private String secret;

    @Override
    public String getAccessToken() {
        String requestUrl = accessTokenUrl.replace("{APPID}", appId).replace("{SECRET}", secret);
        // Returns only the access_token field; a reply without that field gives null.
        return JSONObject.parseObject(HttpUtils.doRequest(requestUrl, "GET")).getString("access_token");
    }
}
