/*
 * Declares data access for fan relations. Relations can be fetched by id, listed or counted by an
 * example object, inserted and updated, and deleted by id, by id batch, or by fans id.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserFans;

import java.util.List;

/**
 * 粉丝Mapper接口
 */
public interface AppUserFansMapper {
    /**
     * 查询粉丝
     */
    AppUserFans selectAppUserFansById(Long id);

    /**
     * 查询粉丝列表
     */
    List<AppUserFans> selectAppUserFansList(AppUserFans appUserFans);

    /**
     * 新增粉丝
     */
    int insertAppUserFans(AppUserFans appUserFans);

    /**
     * 修改粉丝
     */
    int updateAppUserFans(AppUserFans appUserFans);

    /**
     * 删除粉丝
     */
    int deleteAppUserFansById(Long id);

    /**
     * 批量删除粉丝
     */
    int deleteAppUserFansByIds(Long[] ids);

    /**
     * Takes the same example type as the list query but returns only a count, so callers get a
     * total without loading rows.
     */
    int selectAppUserFansCount(AppUserFans appUserFans);

    /**
     * Deletes by the fans id held in the given object rather than by primary key.
     */
    int deleteByFansId(AppUserFans appUserFans);
}
