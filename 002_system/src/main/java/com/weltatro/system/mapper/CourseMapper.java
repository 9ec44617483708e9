package com.weltatro.system.mapper;

import com.weltatro.system.domain.Course;

import java.util.List;

/**
 * 课程Mapper接口
 */
public interface CourseMapper {
    /**
     * 查询课程
     */
    Course selectCourseById(Long id);

    /**
     * 查询课程列表
     */
    List<Course> selectCourseList(Course course);

    /**
     * 新增课程
     */
    int insertCourse(Course course);

    /**
     * 修改课程
     */
    int updateCourse(Course course);

    /**
     * 删除课程
     */
    int deleteCourseById(Long id);

    /**
     * 批量删除课程
     */
    int deleteCourseByIds(Long[] ids);
}
