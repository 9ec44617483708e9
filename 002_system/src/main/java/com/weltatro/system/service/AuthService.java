package com.weltatro.system.service;

import com.weltatro.system.domain.vo.AuthAggregateVo;
import com.weltatro.system.domain.vo.AuthVo;

public interface AuthService {
    AuthVo getAuth(String uid, String order_id);

    AuthAggregateVo getAuthList(String appId);
}
