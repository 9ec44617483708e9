/*
 * A Spring service that hands each AppUserChatIdx lookup, list, insert, update and delete straight
 * to AppUserChatIdxMapper and returns the mapper's result unchanged. The only added step is
 * stamping the creation time on insert.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserChatIdx;
import com.weltatro.system.mapper.AppUserChatIdxMapper;
import com.weltatro.system.service.IAppUserChatIdxService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppUserChatIdxServiceImpl implements IAppUserChatIdxService {

    /**
     * Injected by Spring; every method here depends on it.
     */
    @Autowired
    private AppUserChatIdxMapper appUserChatIdxMapper;

    @Override
    public AppUserChatIdx selectAppUserChatIdxById(Long id) {
        return appUserChatIdxMapper.selectAppUserChatIdxById(id);
    }

    @Override
    public List<AppUserChatIdx> selectAppUserChatIdxList(AppUserChatIdx appUserChatIdx) {
        return appUserChatIdxMapper.selectAppUserChatIdxList(appUserChatIdx);
    }

    @Override
    public int insertAppUserChatIdx(AppUserChatIdx appUserChatIdx) {
        // Overwrites any createTime the caller set with the current time before the row is
        // written.
        appUserChatIdx.setCreateTime(DateUtils.getNowDate());
        return appUserChatIdxMapper.insertAppUserChatIdx(appUserChatIdx);
    }

    @Override
    public int updateAppUserChatIdx(AppUserChatIdx appUserChatIdx) {
        // Unlike insert, no time field is touched here.
        return appUserChatIdxMapper.updateAppUserChatIdx(appUserChatIdx);
    }

    @Override
    public int deleteAppUserChatIdxByIds(Long[] ids) {
        // All ids go to the mapper in one call.
        return appUserChatIdxMapper.deleteAppUserChatIdxByIds(ids);
    }

    @Override
    public int deleteAppUserChatIdxById(Long id) {
        return appUserChatIdxMapper.deleteAppUserChatIdxById(id);
    }
}
