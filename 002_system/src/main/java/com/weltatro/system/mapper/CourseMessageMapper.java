package com.weltatro.system.mapper;

import com.weltatro.system.domain.CourseMessage;

import java.util.List;

/**
 * 课程评论Mapper接口
 */
public interface CourseMessageMapper {
    /**
     * 查询课程评论
     */
    CourseMessage selectCourseMessageById(Long id);

    /**
     * 查询课程评论列表
     */
    List<CourseMessage> selectCourseMessageList(CourseMessage courseMessage);

    /**
     * 新增课程评论
     */
    int insertCourseMessage(CourseMessage courseMessage);

    /**
     * 修改课程评论
     */
    int updateCourseMessage(CourseMessage courseMessage);

    /**
     * 删除课程评论
     */
    int deleteCourseMessageById(Long id);

    /**
     * 批量删除课程评论
     */
    int deleteCourseMessageByIds(Long[] ids);
}
