/*
 * Declares storage operations for InteractionCourseWare records. They fetch by id, list by an
 * example object, insert, update, and delete by one id or an array of ids.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.InteractionCourseWare;

import java.util.List;

public interface IInteractionCourseWareService {
    InteractionCourseWare selectInteractionCourseWareById(Long id);
    List<InteractionCourseWare> selectInteractionCourseWareList(InteractionCourseWare ware);
    int insertInteractionCourseWare(InteractionCourseWare ware);
    int updateInteractionCourseWare(InteractionCourseWare ware);
    int deleteInteractionCourseWareByIds(Long[] ids);
    int deleteInteractionCourseWareById(Long id);
}
