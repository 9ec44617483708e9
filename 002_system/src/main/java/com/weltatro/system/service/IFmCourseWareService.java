/*
 * Declares FmCourseWare operations: lookup by id, listing by an example, insert, update, and
 * delete by id or ids.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.FmCourseWare;

import java.util.List;

public interface IFmCourseWareService {
    FmCourseWare selectFmCourseWareById(Long id);
    List<FmCourseWare> selectFmCourseWareList(FmCourseWare ware);
    int insertFmCourseWare(FmCourseWare ware);
    int updateFmCourseWare(FmCourseWare ware);
    int deleteFmCourseWareByIds(Long[] ids);
    int deleteFmCourseWareById(Long id);

    /**
     * Takes the uid as well as the ware id and returns an int.
     */
    int addPlayCount(String uid, Long id);
}
