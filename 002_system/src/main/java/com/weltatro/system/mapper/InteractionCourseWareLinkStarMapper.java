package com.weltatro.system.mapper;

import com.weltatro.system.domain.InteractionCourseWareLinkStar;

import java.util.List;

/**
 * 课程链收藏Mapper接口
 */
public interface InteractionCourseWareLinkStarMapper {
    /**
     * 查询课程链收藏
     */
    InteractionCourseWareLinkStar selectInteractionCourseWareLinkStarById(Long id);

    /**
     * 查询课程链收藏列表
     */
    List<InteractionCourseWareLinkStar> selectInteractionCourseWareLinkStarList(InteractionCourseWareLinkStar interactionCourseWareLinkStar);

    /**
     * 新增课程链收藏
     */
    int insertInteractionCourseWareLinkStar(InteractionCourseWareLinkStar interactionCourseWareLinkStar);

    /**
     * 修改课程链收藏
     */
    int updateInteractionCourseWareLinkStar(InteractionCourseWareLinkStar interactionCourseWareLinkStar);

    /**
     * 删除课程链收藏
     */
    int deleteInteractionCourseWareLinkStarById(Long id);

    /**
     * 批量删除课程链收藏
     */
    int deleteInteractionCourseWareLinkStarByIds(Long[] ids);
}
