/*
 * Declares storage operations for InteractionCourseWareLinkStar records. They fetch by id, list by
 * example, insert, update, and delete by single id or id array.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.InteractionCourseWareLinkStar;

import java.util.List;

public interface IInteractionCourseWareLinkStarService {
    InteractionCourseWareLinkStar selectInteractionCourseWareLinkStarById(Long id);
    /**
     * The argument acts as a query example rather than an exact key.
     */
    List<InteractionCourseWareLinkStar> selectInteractionCourseWareLinkStarList(InteractionCourseWareLinkStar star);
    int insertInteractionCourseWareLinkStar(InteractionCourseWareLinkStar star);
    int updateInteractionCourseWareLinkStar(InteractionCourseWareLinkStar star);
    int deleteInteractionCourseWareLinkStarByIds(Long[] ids);
    int deleteInteractionCourseWareLinkStarById(Long id);
}
