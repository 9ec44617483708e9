package com.weltatro.system.mapper;

import com.weltatro.system.domain.InteractionUserStudyLog;

import java.util.List;

/**
 * 课件进度Mapper接口
 */
public interface InteractionUserStudyLogMapper {
    /**
     * 查询课件进度
     */
    InteractionUserStudyLog selectInteractionUserStudyLogById(Long id);

    /**
     * 查询课件进度列表
     */
    List<InteractionUserStudyLog> selectInteractionUserStudyLogList(InteractionUserStudyLog interactionUserStudyLog);

    /**
     * 新增课件进度
     */
    int insertInteractionUserStudyLog(InteractionUserStudyLog interactionUserStudyLog);

    /**
     * 修改课件进度
     */
    int updateInteractionUserStudyLog(InteractionUserStudyLog interactionUserStudyLog);

    /**
     * 删除课件进度
     */
    int deleteInteractionUserStudyLogById(Long id);

    /**
     * 批量删除课件进度
     */
    int deleteInteractionUserStudyLogByIds(Long[] ids);
}
