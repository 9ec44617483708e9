package com.weltatro.system.mapper;

import com.weltatro.system.domain.InteractionCourseWareLinkGasStationContent;

import java.util.List;

/**
 * 加油站答案内容Mapper接口
 */
public interface InteractionCourseWareLinkGasStationContentMapper {
    /**
     * 查询加油站答案内容
     */
    InteractionCourseWareLinkGasStationContent selectInteractionCourseWareLinkGasStationContentById(Long id);

    /**
     * 查询加油站答案内容列表
     */
    List<InteractionCourseWareLinkGasStationContent> selectInteractionCourseWareLinkGasStationContentList(InteractionCourseWareLinkGasStationContent interactionCourseWareLinkGasStationContent);

    /**
     * 新增加油站答案内容
     */
    int insertInteractionCourseWareLinkGasStationContent(InteractionCourseWareLinkGasStationContent interactionCourseWareLinkGasStationContent);

    /**
     * 修改加油站答案内容
     */
    int updateInteractionCourseWareLinkGasStationContent(InteractionCourseWareLinkGasStationContent interactionCourseWareLinkGasStationContent);

    /**
     * 删除加油站答案内容
     */
    int deleteInteractionCourseWareLinkGasStationContentById(Long id);

    /**
     * 批量删除加油站答案内容
     */
    int deleteInteractionCourseWareLinkGasStationContentByIds(Long[] ids);
}
