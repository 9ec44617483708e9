/*
 * Declares FmCourseWare data access with the same id lookup, example-filtered list, insert, update
 * and id deletes as CourseWareMapper, plus a top-N hot-play list and a play-count increment.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.FmCourseWare;

import java.util.List;

/**
 * 课程内容Mapper接口
 */
public interface FmCourseWareMapper {
    /**
     * 查询课程内容
     */
    FmCourseWare selectFmCourseWareById(Long id);

    /**
     * 查询课程内容列表
     */
    List<FmCourseWare> selectFmCourseWareList(FmCourseWare fmCourseWare);

    /**
     * 新增课程内容
     */
    int insertFmCourseWare(FmCourseWare fmCourseWare);

    /**
     * 修改课程内容
     */
    int updateFmCourseWare(FmCourseWare fmCourseWare);

    /**
     * 删除课程内容
     */
    int deleteFmCourseWareById(Long id);

    /**
     * 批量删除课程内容
     */
    int deleteFmCourseWareByIds(Long[] ids);

    /**
     * 首页热播排行
     */
    List<FmCourseWare> hotPlayListTop(Integer topN);

    /**
     * Id-only call, so callers pass no count.
     */
    int addPlayCount(Long id);
}
