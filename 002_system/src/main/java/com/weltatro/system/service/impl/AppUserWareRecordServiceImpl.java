package com.weltatro.system.service.impl;

import com.weltatro.common.constant.BaseConstant;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.RedisHelper;
import com.weltatro.system.domain.AppUserWareRecord;
import com.weltatro.system.domain.FmCourseAudience;
import com.weltatro.system.mapper.AppUserWareRecordMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.mapper.FmCourseAudienceMapper;
import com.weltatro.system.mapper.FmCourseWareMapper;
import com.weltatro.system.service.IAppUserWareRecordService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AppUserWareRecordServiceImpl implements IAppUserWareRecordService 
{
    @Autowired
    private AppUserWareRecordMapper appUserWareRecordMapper;

    /**
     * Serialises record writes per user so two quick clicks cannot both miss the lookup and insert
     * duplicate records.
     */
    @Autowired
    RedisHelper redisHelper;

    /**
     * Play counts for type 0 wares.
     */
    @Autowired
    private CourseWareMapper courseWareMapper;

    /**
     * Play counts for non-zero types.
     */
    @Autowired
    private FmCourseWareMapper fmCourseWareMapper;

    /**
     * One audience row per user and course, written the first time a non-zero-type ware is played.
     */
    @Autowired
    private FmCourseAudienceMapper fmCourseAudienceMapper;

    /**
     * 查询用户观看录屏、长图记录
     * 
     * @param id 用户观看录屏、长图记录主键
     * @return 用户观看录屏、长图记录
     */
    @Override
    public AppUserWareRecord selectAppUserWareRecordById(Long id)
    {
        return appUserWareRecordMapper.selectAppUserWareRecordById(id);
    }

    /**
     * 查询用户观看录屏、长图记录列表
     * 
     * @param appUserWareRecord 用户观看录屏、长图记录
     * @return 用户观看录屏、长图记录
     */
    @Override
    public List<AppUserWareRecord> selectAppUserWareRecordList(AppUserWareRecord appUserWareRecord)
    {
        return appUserWareRecordMapper.selectAppUserWareRecordList(appUserWareRecord);
    }

    /**
     * 新增用户观看录屏、长图记录
     * 
     * @param appUserWareRecord 用户观看录屏、长图记录
     * @return 结果
     */
    @Override
    @Transactional
    public int insertAppUserWareRecord(AppUserWareRecord appUserWareRecord)
    {
        String redisKey = BaseConstant.ADD_WARE_RECORD_LOCK_KEY + "_" + appUserWareRecord.getUid();
        // The lock value is the current time in milliseconds. If the lock cannot be taken, the
        // call returns 1 with no record, count or audience change, so a dropped click is not
        // reported to the caller.
        boolean lock = redisHelper.lock(redisKey, String.valueOf(System.currentTimeMillis()));
        if (!lock) {
            return 1;
        }
        // The finally block releases the lock even when a mapper call throws, and the exception
        // still rolls back the transaction.
        try {
            AppUserWareRecord appUserWareRecord1 = new AppUserWareRecord();
            appUserWareRecord1.setUid(appUserWareRecord.getUid());
            appUserWareRecord1.setType(appUserWareRecord.getType());
            appUserWareRecord1.setCourseId(appUserWareRecord.getCourseId());
            // The probe holds only uid, type and courseId, so one record exists per user, type and
            // course, and the ware id is what changes.
            AppUserWareRecord appUserWareRecord2 = appUserWareRecordMapper.selectAppUserWareRecordByUidAndCourseId(appUserWareRecord1);
            Date nowDate = DateUtils.getNowDate();
            if (appUserWareRecord2 != null) {
                // 针对同一节课，用户每次点击观看视频，都覆盖掉之前点击的记录
                appUserWareRecord2.setWareId(appUserWareRecord.getWareId());
                appUserWareRecord2.setUpdateTime(nowDate);
                appUserWareRecordMapper.updateAppUserWareRecord(appUserWareRecord2);
            } else {
                appUserWareRecord.setCreateTime(nowDate);
                appUserWareRecord.setUpdateTime(nowDate);
                appUserWareRecordMapper.insertAppUserWareRecord(appUserWareRecord);
            }
            // type is unboxed here, so a null type throws NullPointerException after the record
            // has been written, and the transaction rolls that back. Every call that gets past the
            // lock adds one play, whether the record was inserted or updated.
            if (appUserWareRecord.getType() == 0) {
                // 用户观看的长图卡片播放数+1
                courseWareMapper.addPlayCount(appUserWareRecord.getWareId());
            }else {
                // 针对观看视频的用户，第一次进行播放操作的时候，写一条听课账号记录
                FmCourseAudience fmCourseAudience = new FmCourseAudience();
                fmCourseAudience.setUid(appUserWareRecord.getUid());
                fmCourseAudience.setCourseId(appUserWareRecord.getCourseId());
                List<FmCourseAudience> fmCourseAudiences = fmCourseAudienceMapper.selectFmCourseAudienceList(fmCourseAudience);
                // The audience row is added only when none exists for this uid and courseId. Later
                // plays of any ware in the same course only raise the ware's play count.
                if (fmCourseAudiences == null || fmCourseAudiences.size() == 0) {
                    fmCourseAudience.setCreateTime(new Date());
                    fmCourseAudienceMapper.insertFmCourseAudience(fmCourseAudience);
                }
                fmCourseWareMapper.addPlayCount(appUserWareRecord.getWareId());
            }
        } finally {
            redisHelper.unLock(redisKey);
        }
        // 1 is returned whether the record was inserted or updated, so it does not report which
        // happened.
        return 1;
    }

    /**
     * 修改用户观看录屏、长图记录
     * 
     * @param appUserWareRecord 用户观看录屏、长图记录
     * @return 结果
     */
    @Override
    public int updateAppUserWareRecord(AppUserWareRecord appUserWareRecord)
    {
        appUserWareRecord.setUpdateTime(DateUtils.getNowDate());
        return appUserWareRecordMapper.updateAppUserWareRecord(appUserWareRecord);
    }

    /**
     * 批量删除用户观看录屏、长图记录
     * 
     * @param ids 需要删除的用户观看录屏、长图记录主键
     * @return 结果
     */
    @Override
    public int deleteAppUserWareRecordByIds(Long[] ids)
    {
        return appUserWareRecordMapper.deleteAppUserWareRecordByIds(ids);
    }

    /**
     * 删除用户观看录屏、长图记录信息
     * 
     * @param id 用户观看录屏、长图记录主键
     * @return 结果
     */
    @Override
    public int deleteAppUserWareRecordById(Long id)
    {
        return appUserWareRecordMapper.deleteAppUserWareRecordById(id);
    }
}
