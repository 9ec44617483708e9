/*
 * Declares data access for user–course relation records. Records can be fetched by id or by user
 * and course id together, listed by example, inserted and updated, and deleted singly or in batch.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserWareRecord;

import java.util.List;

/**
 * 用户课程关系Mapper接口
 */
public interface AppUserWareRecordMapper {
    /**
     * 查询用户课程关系
     */
    AppUserWareRecord selectAppUserWareRecordById(Long id);

    /**
     * 查询用户课程关系列表
     */
    List<AppUserWareRecord> selectAppUserWareRecordList(AppUserWareRecord appUserWareRecord);

    /**
     * 新增用户课程关系
     */
    int insertAppUserWareRecord(AppUserWareRecord appUserWareRecord);

    /**
     * 修改用户课程关系
     */
    int updateAppUserWareRecord(AppUserWareRecord appUserWareRecord);

    /**
     * 删除用户课程关系
     */
    int deleteAppUserWareRecordById(Long id);

    /**
     * 批量删除用户课程关系
     */
    int deleteAppUserWareRecordByIds(Long[] ids);

    /**
     * Fetches one record for a user and course pair, with both values read from the given object,
     * instead of looking it up by primary key.
     */
    AppUserWareRecord selectAppUserWareRecordByUidAndCourseId(AppUserWareRecord appUserWareRecord);
}
