/*
 * Declares CourseWare data access: Long-id lookup, example-filtered list, insert, update and id
 * deletes, plus a per-record play-count increment.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.CourseWare;

import java.util.List;

/**
 * 课程内容Mapper接口
 */
public interface CourseWareMapper {
    /**
     * 查询课程内容
     */
    CourseWare selectCourseWareById(Long id);

    /**
     * 查询课程内容列表
     */
    List<CourseWare> selectCourseWareList(CourseWare courseWare);

    /**
     * 新增课程内容
     */
    int insertCourseWare(CourseWare courseWare);

    /**
     * 修改课程内容
     */
    int updateCourseWare(CourseWare courseWare);

    /**
     * 删除课程内容
     */
    int deleteCourseWareById(Long id);

    /**
     * 批量删除课程内容
     */
    int deleteCourseWareByIds(Long[] ids);

    /**
     * Takes only the id and no count value, so the caller does not read or compute the new total.
     */
    int addPlayCount(Long id);
}
