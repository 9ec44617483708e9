/*
 * Declares storage operations for AppUserFans records. It also declares two queries keyed by uid,
 * one for the user's fans and one for the user's interests, which return AjaxResult rather than
 * entity lists.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUserFans;

import java.util.List;

public interface IAppUserFansService {
    AppUserFans selectAppUserFansById(Long id);
    List<AppUserFans> selectAppUserFansList(AppUserFans fans);
    int insertAppUserFans(AppUserFans fans);
    int updateAppUserFans(AppUserFans fans);
    int deleteAppUserFansByIds(Long[] ids);
    int deleteAppUserFansById(Long id);
    AjaxResult myFansList(String uid);
    AjaxResult myInterestList(String uid);

    /**
     * Deletes using a whole AppUserFans object as the criteria instead of a numeric id.
     */
    int deleteByFansId(AppUserFans appUserFans);
}
