package com.weltatro.system.service;

/**
 * 微信接口Service
 */
public interface WxInterfaceService {
    /**
     * 获取小程序接口调用凭证
     */
    String getAccessToken();
}
