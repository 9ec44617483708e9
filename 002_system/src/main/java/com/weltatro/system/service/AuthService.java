/*
 * Declares an AuthVo lookup by uid and gid, and an aggregate lookup by uid.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.vo.AuthAggregateVo;
import com.weltatro.system.domain.vo.AuthVo;

public interface AuthService {
    AuthVo getAuth(String uid, String gid);

    AuthAggregateVo getAuthList(String uid);
}
