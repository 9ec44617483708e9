/*
 * Declares FmCourse operations. The by-id lookup takes a user id as well and returns an
 * AjaxResult, unlike the list and write methods.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.FmCourse;

import java.util.List;

public interface IFmCourseService {
    AjaxResult selectFmCourseById(String uid, Long id);
    List<FmCourse> selectFmCourseList(FmCourse fm);
    int insertFmCourse(FmCourse fm);
    int updateFmCourse(FmCourse fm);
    int deleteFmCourseByIds(Long[] ids);
    int deleteFmCourseById(Long id);
}
