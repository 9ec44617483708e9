/*
 * Declares Course operations. The by-id lookup also takes a user id and returns an AjaxResult,
 * while the list and write methods work on plain Course objects.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.Course;

import java.util.List;

public interface ICourseService {
    AjaxResult selectCourseById(String uid, Long id);
    List<Course> selectCourseList(Course course);
    int insertCourse(Course course);
    int updateCourse(Course course);
    int deleteCourseByIds(Long[] ids);
    int deleteCourseById(Long id);

}
