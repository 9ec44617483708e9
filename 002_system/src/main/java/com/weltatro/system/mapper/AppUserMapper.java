/*
 * Declares AppUser data access keyed by a String uid, not a numeric id, with extra lookups by
 * openid, mobile, uid list or keyword.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUser;

import java.util.List;

/**
 * 调研人员Mapper接口
 */
public interface AppUserMapper {
    /**
     * 查询调研人员
     */
    AppUser selectAppUserByUid(String uid);

    /**
     * 查询调研人员列表
     */
    List<AppUser> selectAppUserList(AppUser appUser);

    /**
     * 新增调研人员
     */
    int insertAppUser(AppUser appUser);

    /**
     * 修改调研人员
     */
    int updateAppUser(AppUser appUser);

    /**
     * 删除调研人员
     */
    int deleteAppUserByUid(String uid);

    /**
     * 批量删除调研人员
     */
    int deleteAppUserByUids(String[] uids);

    /**
     * Single-user lookup by openid, an alternative key to uid.
     */
    AppUser selectAppUserByOpenId(String openid);

    /**
     * 按关键字搜索用户列表
     *
     * @param keywords 搜索关键字
     * @return 用户列表
     */
    List<AppUser> userSearch(String keywords);

    /**
     * Takes a List of uids, unlike deleteAppUserByUids, which takes a String array.
     */
    List<AppUser> selectAppUserByUids(List<String> uids);

    AppUser selectAppUserByMobile(String mobile);
}
