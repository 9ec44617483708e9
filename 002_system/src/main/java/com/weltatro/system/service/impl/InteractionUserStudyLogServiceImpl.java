/*
 * Keeps users' app home-page study records and forwards reads, updates and deletes to
 * InteractionUserStudyLogMapper. Insert is the only method with its own logic. It treats a user id
 * plus a type as a key and either refreshes the stored record for that pair or inserts a new one,
 * so repeated calls for one pair reuse a row instead of adding more.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.InteractionUserStudyLog;
import com.weltatro.system.mapper.InteractionUserStudyLogMapper;
import com.weltatro.system.service.IInteractionUserStudyLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * app首页用户学习记录Service业务层处理
 * 
 * 
 */
@Service
public class InteractionUserStudyLogServiceImpl implements IInteractionUserStudyLogService 
{
    @Autowired
    private InteractionUserStudyLogMapper interactionUserStudyLogMapper;

    /**
     * 查询app首页用户学习记录
     * 
     * @param id app首页用户学习记录主键
     * @return app首页用户学习记录
     */
    @Override
    public InteractionUserStudyLog selectInteractionUserStudyLogById(Long id)
    {
        return interactionUserStudyLogMapper.selectInteractionUserStudyLogById(id);
    }

    /**
     * 查询app首页用户学习记录列表
     * 
     * @param interactionUserStudyLog app首页用户学习记录
     * @return app首页用户学习记录
     */
    @Override
    public List<InteractionUserStudyLog> selectInteractionUserStudyLogList(InteractionUserStudyLog interactionUserStudyLog)
    {
        return interactionUserStudyLogMapper.selectInteractionUserStudyLogList(interactionUserStudyLog);
    }

    /**
     * 新增app首页用户学习记录
     * 
     * @param interactionUserStudyLog app首页用户学习记录
     * @return 结果
     */
    @Override
    public int insertInteractionUserStudyLog(InteractionUserStudyLog interactionUserStudyLog)
    {
        // A fresh filter is built so that only uid and type take part in the search, and the
        // incoming courseId, wareId and other fields are left out of the match.
        InteractionUserStudyLog getStudyLog = new InteractionUserStudyLog();
        getStudyLog.setUid(interactionUserStudyLog.getUid());
        getStudyLog.setType(interactionUserStudyLog.getType());
        List<InteractionUserStudyLog> studyLogs = interactionUserStudyLogMapper.selectInteractionUserStudyLogList(getStudyLog);
        // A null list and an empty list both lead to the insert branch.
        if (studyLogs != null && studyLogs.size() > 0) {
            // If several rows match, only the first one returned is changed and the rest stay as
            // they were.
            InteractionUserStudyLog updateStudy = studyLogs.get(0);
            // Only the course and ware ids are copied onto the stored row, so other fields sent by
            // the caller are dropped here. Unlike updateInteractionUserStudyLog, this branch sets
            // no update time.
            updateStudy.setCourseId(interactionUserStudyLog.getCourseId());
            updateStudy.setWareId(interactionUserStudyLog.getWareId());
            interactionUserStudyLogMapper.updateInteractionUserStudyLog(updateStudy);
        } else {
            // The caller's record is inserted as given, with no creation time stamped.
            interactionUserStudyLogMapper.insertInteractionUserStudyLog(interactionUserStudyLog);
        }
        // The result is fixed at 1 whichever branch ran, so the mapper's row count never reaches
        // the caller.
        return 1;
    }

    /**
     * 修改app首页用户学习记录
     * 
     * @param interactionUserStudyLog app首页用户学习记录
     * @return 结果
     */
    @Override
    public int updateInteractionUserStudyLog(InteractionUserStudyLog interactionUserStudyLog)
    {
        interactionUserStudyLog.setUpdateTime(DateUtils.getNowDate());
        return interactionUserStudyLogMapper.updateInteractionUserStudyLog(interactionUserStudyLog);
    }

    /**
     * 批量删除app首页用户学习记录
     * 
     * @param ids 需要删除的app首页用户学习记录主键
     * @return 结果
     */
    @Override
    public int deleteInteractionUserStudyLogByIds(Long[] ids)
    {
        return interactionUserStudyLogMapper.deleteInteractionUserStudyLogByIds(ids);
    }

    /**
     * 删除app首页用户学习记录信息
     * 
     * @param id app首页用户学习记录主键
     * @return 结果
     */
    @Override
    public int deleteInteractionUserStudyLogById(Long id)
    {
        return interactionUserStudyLogMapper.deleteInteractionUserStudyLogById(id);
    }
}
