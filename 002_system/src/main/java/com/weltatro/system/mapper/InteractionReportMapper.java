package com.weltatro.system.mapper;

import com.weltatro.system.domain.InteractionReport;

import java.util.List;

/**
 * 结业报告Mapper接口
 */
public interface InteractionReportMapper {
    /**
     * 查询结业报告
     */
    InteractionReport selectInteractionReportById(Long id);

    /**
     * 查询结业报告列表
     */
    List<InteractionReport> selectInteractionReportList(InteractionReport interactionReport);

    /**
     * 新增结业报告
     */
    int insertInteractionReport(InteractionReport interactionReport);

    /**
     * 修改结业报告
     */
    int updateInteractionReport(InteractionReport interactionReport);

    /**
     * 删除结业报告
     */
    int deleteInteractionReportById(Long id);

    /**
     * 批量删除结业报告
     */
    int deleteInteractionReportByIds(Long[] ids);
}
