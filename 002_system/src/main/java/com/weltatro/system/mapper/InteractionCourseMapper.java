package com.weltatro.system.mapper;

import com.weltatro.system.domain.InteractionCourse;

import java.util.List;

/**
 * 课程Mapper接口
 */
public interface InteractionCourseMapper {
    /**
     * 查询课程
     */
    InteractionCourse selectInteractionCourseById(Long id);

    /**
     * 查询课程列表
     */
    List<InteractionCourse> selectInteractionCourseList(InteractionCourse interactionCourse);

    /**
     * 新增课程
     */
    int insertInteractionCourse(InteractionCourse interactionCourse);

    /**
     * 修改课程
     */
    int updateInteractionCourse(InteractionCourse interactionCourse);

    /**
     * 删除课程
     */
    int deleteInteractionCourseById(Long id);

    /**
     * 批量删除课程
     */
    int deleteInteractionCourseByIds(Long[] ids);
}
