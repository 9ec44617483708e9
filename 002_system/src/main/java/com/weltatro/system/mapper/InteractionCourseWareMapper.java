package com.weltatro.system.mapper;

import com.weltatro.system.domain.InteractionCourseWare;

import java.util.List;

/**
 * 课程课件Mapper接口
 */
public interface InteractionCourseWareMapper {
    /**
     * 查询课程课件
     */
    InteractionCourseWare selectInteractionCourseWareById(Long id);

    /**
     * 查询课程课件列表
     */
    List<InteractionCourseWare> selectInteractionCourseWareList(InteractionCourseWare interactionCourseWare);

    /**
     * 新增课程课件
     */
    int insertInteractionCourseWare(InteractionCourseWare interactionCourseWare);

    /**
     * 修改课程课件
     */
    int updateInteractionCourseWare(InteractionCourseWare interactionCourseWare);

    /**
     * 删除课程课件
     */
    int deleteInteractionCourseWareById(Long id);

    /**
     * 批量删除课程课件
     */
    int deleteInteractionCourseWareByIds(Long[] ids);
}
