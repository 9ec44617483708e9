/*
 * Declares CourseWare storage operations and an extra operation that changes a courseware's play
 * count.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.CourseWare;

import java.util.List;

public interface ICourseWareService {
    CourseWare selectCourseWareById(Long id);
    List<CourseWare> selectCourseWareList(CourseWare ware);
    int insertCourseWare(CourseWare ware);
    int updateCourseWare(CourseWare ware);
    int deleteCourseWareByIds(Long[] ids);
    int deleteCourseWareById(Long id);

    /**
     * Takes only the record id, not a CourseWare object, so callers need not load the record
     * first.
     */
    int addPlayCount(Long id);
}
