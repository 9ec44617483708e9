/*
 * Handles follow relations between app users, where a record's uid is the followed user and its
 * fansId is the follower. insertAppUserFans toggles a relation: under a per-uid Redis lock it
 * deletes a matching record if one exists and inserts one if not. myFansList and myInterestList
 * page through the records on one side of that pair. They then swap the page rows for UserInfoVo
 * objects built by IAppUserService.userInfo, which also reads this same table to fill counts and
 * follow status. The remaining methods pass straight through to AppUserFansMapper.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.constant.BaseConstant;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.PageUtils;
import com.weltatro.common.utils.RedisHelper;
import com.weltatro.system.domain.AppUserFans;
import com.weltatro.system.domain.vo.UserInfoVo;
import com.weltatro.system.mapper.AppUserFansMapper;
import com.weltatro.system.service.IAppUserFansService;
import com.weltatro.system.service.IAppUserService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppUserFansServiceImpl implements IAppUserFansService 
{
    /**
     * Runs all reads and writes against the follow records.
     */
    @Autowired
    private AppUserFansMapper appUserFansMapper;
    
    /**
     * Supplies the per-user profile, counts and follow status that the list methods put in place
     * of raw records.
     */
    @Autowired
    private IAppUserService appUserService;

    /**
     * Provides the lock that stops two follow toggles for the same followed uid from running at
     * once.
     */
    @Autowired
    RedisHelper redisHelper;

    /**
     * 查询用户关注的人和被关注的人
     * 
     * @param id 用户关注的人和被关注的人主键
     * @return 用户关注的人和被关注的人
     */
    @Override
    public AppUserFans selectAppUserFansById(Long id)
    {
        return appUserFansMapper.selectAppUserFansById(id);
    }

    /**
     * 查询用户关注的人和被关注的人列表
     * 
     * @param appUserFans 用户关注的人和被关注的人
     * @return 用户关注的人和被关注的人
     */
    @Override
    public List<AppUserFans> selectAppUserFansList(AppUserFans appUserFans)
    {
        return appUserFansMapper.selectAppUserFansList(appUserFans);
    }

    /**
     * 新增用户关注的人和被关注的人
     * 
     * @param appUserFans 用户关注的人和被关注的人
     * @return 结果
     */
    @Override
    public int insertAppUserFans(AppUserFans appUserFans)
    {
        // The lock key is the constant joined to the followed user's uid, so toggles on different
        // followed users run in parallel.
        String redisKey = BaseConstant.ADD_USER_FANS_LOCK_KEY + "_" + appUserFans.getUid();
        // The lock value is the current time in milliseconds.
        boolean lock = redisHelper.lock(redisKey, String.valueOf(System.currentTimeMillis()));
        if (!lock) {
            // If the lock is held elsewhere, nothing is written and the caller still gets 1, so a
            // busy lock looks the same as success.
            return 1;
        }
        appUserFans.setCreateTime(DateUtils.getNowDate());
        // The probe carries only uid and fansId, so the lookup matches on exactly the pair and not
        // on the incoming createTime or other fields.
        AppUserFans userFans = new AppUserFans();
        userFans.setUid(appUserFans.getUid());
        userFans.setFansId(appUserFans.getFansId());
        List<AppUserFans> appUserFansList = appUserFansMapper.selectAppUserFansList(userFans);
        // An existing pair means this call is an unfollow: deleteByFansId removes it. Otherwise
        // the full record, with its create time, is inserted. Calling twice with the same pair
        // follows and then unfollows.
        if (appUserFansList != null && appUserFansList.size() > 0) {
            appUserFansMapper.deleteByFansId(userFans);
        }else {
            appUserFansMapper.insertAppUserFans(appUserFans);
        }
        // Unlocking is not in a finally block, so an exception from the mapper leaves the key
        // locked until RedisHelper releases it by its own means.
        redisHelper.unLock(redisKey);
        return 1;
    }

    /**
     * 修改用户关注的人和被关注的人
     * 
     * @param appUserFans 用户关注的人和被关注的人
     * @return 结果
     */
    @Override
    public int updateAppUserFans(AppUserFans appUserFans)
    {
        appUserFans.setUpdateTime(DateUtils.getNowDate());
        return appUserFansMapper.updateAppUserFans(appUserFans);
    }

    /**
     * 批量删除用户关注的人和被关注的人
     * 
     * @param ids 需要删除的用户关注的人和被关注的人主键
     * @return 结果
     */
    @Override
    public int deleteAppUserFansByIds(Long[] ids)
    {
        return appUserFansMapper.deleteAppUserFansByIds(ids);
    }

    /**
     * 删除用户关注的人和被关注的人信息
     * 
     * @param id 用户关注的人和被关注的人主键
     * @return 结果
     */
    @Override
    public int deleteAppUserFansById(Long id)
    {
        return appUserFansMapper.deleteAppUserFansById(id);
    }

    /**
     * 我的粉丝列表
     * @param uid
     * @return
     */
    @Override
    public AjaxResult myFansList(String uid) {
        AppUserFans appUserFans = new AppUserFans();
        // Filtering on uid returns records where this user is the one followed, so each record's
        // fansId is a follower.
        appUserFans.setUid(uid);
        // Paging is started just before the list query. The page totals are then taken from that
        // query's result before the rows are swapped.
        PageUtils.startPage();
        List<AppUserFans> appUserFansList = appUserFansMapper.selectAppUserFansList(appUserFans);
        TableDataInfo dataTable = PageUtils.getDataTable(appUserFansList);
        // Only follower ids are kept, in page order.
        List<String> uids = appUserFansList.stream().map(AppUserFans::getFansId).collect(Collectors.toList());
        List<UserInfoVo> userInfoVos = new ArrayList<>();
        if (uids != null && uids.size() > 0) {
            for (String otherUid : uids) {
                // Each follower is resolved from the viewer's side, so the follow status says
                // whether the viewer follows that follower. A follower with no app user record
                // adds a null row.
                UserInfoVo userInfoVo = appUserService.userInfo(uid,otherUid);
                userInfoVos.add(userInfoVo);
            }
        }
        // The row list is replaced, but the total and paging info still describe the follow
        // records counted by the query.
        dataTable.setRows(userInfoVos);
        return AjaxResult.success(dataTable);
    }

    /**
     * 我的关注列表
     * @param uid
     * @return
     */
    @Override
    public AjaxResult myInterestList(String uid) {
        AppUserFans appUserFans = new AppUserFans();
        // Filtering on fansId returns records where this user is the follower, so each record's
        // uid is someone they follow.
        appUserFans.setFansId(uid);
        PageUtils.startPage();
        List<AppUserFans> appUserFansList = appUserFansMapper.selectAppUserFansList(appUserFans);
        TableDataInfo dataTable = PageUtils.getDataTable(appUserFansList);
        // The followed users' uids are collected. After that the method mirrors myFansList.
        List<String> uids = appUserFansList.stream().map(AppUserFans::getUid).collect(Collectors.toList());
        List<UserInfoVo> userInfoVos = new ArrayList<>();
        if (uids != null && uids.size() > 0) {
            for (String otherUid : uids) {
                UserInfoVo userInfoVo = appUserService.userInfo(uid,otherUid);
                userInfoVos.add(userInfoVo);
            }
        }
        dataTable.setRows(userInfoVos);
        return AjaxResult.success(dataTable);
    }

    @Override
    public int deleteByFansId(AppUserFans userFans) {
        return appUserFansMapper.deleteByFansId(userFans);
    }
}
