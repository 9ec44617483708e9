package com.weltatro.system.mapper;

import com.weltatro.system.domain.InteractionCourseWareLink;

import java.util.List;

/**
 * 课件链配置Mapper接口
 */
public interface InteractionCourseWareLinkMapper {
    /**
     * 查询课件链配置
     */
    InteractionCourseWareLink selectInteractionCourseWareLinkById(Long id);

    /**
     * 查询课件链配置列表
     */
    List<InteractionCourseWareLink> selectInteractionCourseWareLinkList(InteractionCourseWareLink interactionCourseWareLink);

    /**
     * 新增课件链配置
     */
    int insertInteractionCourseWareLink(InteractionCourseWareLink interactionCourseWareLink);

    /**
     * 修改课件链配置
     */
    int updateInteractionCourseWareLink(InteractionCourseWareLink interactionCourseWareLink);

    /**
     * 删除课件链配置
     */
    int deleteInteractionCourseWareLinkById(Long id);

    /**
     * 批量删除课件链配置
     */
    int deleteInteractionCourseWareLinkByIds(Long[] ids);
}
