/*
 * Serves student score records as a thin layer over InteractionReportMapper. Each method forwards
 * its argument to the matching mapper call and returns the mapper's result. Its only logic of its
 * own is stamping a creation time on insert and an update time on update, both from
 * DateUtils.getNowDate.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.InteractionReport;
import com.weltatro.system.mapper.InteractionReportMapper;
import com.weltatro.system.service.IInteractionReportService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 学生成绩Service业务层处理
 * 
 * 
 */
@Service
public class InteractionReportServiceImpl implements IInteractionReportService 
{
    @Autowired
    private InteractionReportMapper interactionReportMapper;

    /**
     * 查询学生成绩
     * 
     * @param id 学生成绩主键
     * @return 学生成绩
     */
    @Override
    public InteractionReport selectInteractionReportById(Long id)
    {
        return interactionReportMapper.selectInteractionReportById(id);
    }

    /**
     * 查询学生成绩列表
     * 
     * @param interactionReport 学生成绩
     * @return 学生成绩
     */
    @Override
    public List<InteractionReport> selectInteractionReportList(InteractionReport interactionReport)
    {
        // Unlike the course-ware list, this method changes no field of the filter, so the query
        // uses exactly the criteria the caller set.
        return interactionReportMapper.selectInteractionReportList(interactionReport);
    }

    /**
     * 新增学生成绩
     * 
     * @param interactionReport 学生成绩
     * @return 结果
     */
    @Override
    public int insertInteractionReport(InteractionReport interactionReport)
    {
        // The stamp overwrites any creation time on the incoming object before it reaches the
        // mapper.
        interactionReport.setCreateTime(DateUtils.getNowDate());
        return interactionReportMapper.insertInteractionReport(interactionReport);
    }

    /**
     * 修改学生成绩
     * 
     * @param interactionReport 学生成绩
     * @return 结果
     */
    @Override
    public int updateInteractionReport(InteractionReport interactionReport)
    {
        // The object is changed in place, so the caller also sees the new update time after the
        // call.
        interactionReport.setUpdateTime(DateUtils.getNowDate());
        return interactionReportMapper.updateInteractionReport(interactionReport);
    }

    /**
     * 批量删除学生成绩
     * 
     * @param ids 需要删除的学生成绩主键
     * @return 结果
     */
    @Override
    public int deleteInteractionReportByIds(Long[] ids)
    {
        // The ids array is forwarded unchecked, and the mapper's count is returned as is.
        return interactionReportMapper.deleteInteractionReportByIds(ids);
    }

    /**
     * 删除学生成绩信息
     * 
     * @param id 学生成绩主键
     * @return 结果
     */
    @Override
    public int deleteInteractionReportById(Long id)
    {
        return interactionReportMapper.deleteInteractionReportById(id);
    }
}
