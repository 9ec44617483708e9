/*
 * Declares InteractionCourse storage operations: fetch by id, query, insert, update and delete.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.InteractionCourse;

import java.util.List;
import java.util.Map;

public interface IInteractionCourseService {
    InteractionCourse selectInteractionCourseById(Long id);
    /**
     * Returns the matching courses grouped under String keys in a Map rather than as one flat
     * list.
     */
    Map<String, List<InteractionCourse>> selectInteractionCourseList(InteractionCourse course);
    int insertInteractionCourse(InteractionCourse course);
    int updateInteractionCourse(InteractionCourse course);
    int deleteInteractionCourseByIds(Long[] ids);
    int deleteInteractionCourseById(Long id);
}
