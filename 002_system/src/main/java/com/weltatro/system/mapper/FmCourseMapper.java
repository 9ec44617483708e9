package com.weltatro.system.mapper;

import com.weltatro.system.domain.FmCourse;

import java.util.List;

/**
 * 课程Mapper接口
 */
public interface FmCourseMapper {
    /**
     * 查询课程
     */
    FmCourse selectFmCourseById(Long id);

    /**
     * 查询课程列表
     */
    List<FmCourse> selectFmCourseList(FmCourse fmCourse);

    /**
     * 新增课程
     */
    int insertFmCourse(FmCourse fmCourse);

    /**
     * 修改课程
     */
    int updateFmCourse(FmCourse fmCourse);

    /**
     * 删除课程
     */
    int deleteFmCourseById(Long id);

    /**
     * 批量删除课程
     */
    int deleteFmCourseByIds(Long[] ids);
}
