package com.weltatro.system.mapper;

import com.weltatro.system.domain.InteractionCourseWareLinkContent;

import java.util.List;

/**
 * 对话框内容Mapper接口
 */
public interface InteractionCourseWareLinkContentMapper {
    /**
     * 查询对话框内容
     */
    InteractionCourseWareLinkContent selectInteractionCourseWareLinkContentById(Long id);

    /**
     * 查询对话框内容列表
     */
    List<InteractionCourseWareLinkContent> selectInteractionCourseWareLinkContentList(InteractionCourseWareLinkContent interactionCourseWareLinkContent);

    /**
     * 批量查询
     */
    List<InteractionCourseWareLinkContent> selectLinkContentByIds(List<Long> ids);

    /**
     * 新增对话框内容
     */
    int insertInteractionCourseWareLinkContent(InteractionCourseWareLinkContent interactionCourseWareLinkContent);

    /**
     * 修改对话框内容
     */
    int updateInteractionCourseWareLinkContent(InteractionCourseWareLinkContent interactionCourseWareLinkContent);

    /**
     * 删除对话框内容
     */
    int deleteInteractionCourseWareLinkContentById(Long id);

    /**
     * 批量删除对话框内容
     */
    int deleteInteractionCourseWareLinkContentByIds(Long[] ids);
}
