/*
 * Declares AppUser operations keyed by a String uid: lookup, listing, search by name, insert,
 * update, delete, login or registration by user or by device, mobile binding, profile views, quit,
 * logout and a deviceCode call.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.vo.LoginVo;
import com.weltatro.system.domain.vo.UserInfoVo;
import com.weltatro.system.domain.vo.UserVo;

import java.util.List;

public interface IAppUserService {
    AppUser selectAppUserByUid(String uid);
    List<AppUser> selectAppUserList(AppUser user);
    /**
     * Reports through an AjaxResult, unlike selectAppUserList, which returns a typed list.
     */
    AjaxResult userSearch(String uid, String name);
    int insertAppUser(AppUser user);
    int updateAppUser(AppUser user);
    int deleteAppUserByUids(String[] uids);
    int deleteAppUserByUid(String uid);
    AjaxResult userLoginOrRegist(LoginVo loginVo);
    AjaxResult deviceLoginOrRegist(LoginVo loginVo);
    AjaxResult mobileNoBind(String uid, String mobileNo);
    /**
     * Both profile methods take the caller's uid and a targetUid; this returns a UserInfoVo and
     * getUserInfoByUid returns a UserVo.
     */
    UserInfoVo userInfo(String uid, String targetUid);
    UserVo getUserInfoByUid(String uid, String targetUid);
    /**
     * quit takes a deviceCode as well as the uid, while logout takes only the uid.
     */
    AjaxResult quit(String deviceCode, String uid);
    AjaxResult logout(String uid);
    AjaxResult deviceCode(String deviceCode);
}
