/*
 * Implements complaint handling by delegating to AppComplaintMapper: listing passes the filter
 * straight through, and insertion sets the creation time first.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppComplaint;
import com.weltatro.system.mapper.AppComplaintMapper;
import com.weltatro.system.service.IAppComplaintService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 投诉Service业务层处理
 */
@Service
public class AppComplaintServiceImpl implements IAppComplaintService {
    @Autowired
    private AppComplaintMapper appComplaintMapper;

    @Override
    public List<AppComplaint> selectAppComplaintList(AppComplaint appComplaint) {
        return appComplaintMapper.selectAppComplaintList(appComplaint);
    }

    @Override
    public int insertAppComplaint(AppComplaint appComplaint) {
        // Overwrites any createTime the caller supplied with the server's current time before the
        // row is written.
        appComplaint.setCreateTime(DateUtils.getNowDate());
        return appComplaintMapper.insertAppComplaint(appComplaint);
    }
}
