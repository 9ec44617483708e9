/*
 * Declares InteractionCourseWareLink operations: lookup by id, listing by an example or by wareId,
 * insert, update, and delete by id or ids.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.InteractionCourseWareLink;

import java.util.List;

public interface IInteractionCourseWareLinkService {
    InteractionCourseWareLink selectInteractionCourseWareLinkById(Long id);
    List<InteractionCourseWareLink> selectInteractionCourseWareLinkList(InteractionCourseWareLink link);
    /**
     * Takes a uid alongside wareId, so the caller's identity is part of this lookup.
     */
    List<InteractionCourseWareLink> wareLinkByWareId(String uid, Long wareId);
    int insertInteractionCourseWareLink(InteractionCourseWareLink link);
    int updateInteractionCourseWareLink(InteractionCourseWareLink link);
    int deleteInteractionCourseWareLinkByIds(Long[] ids);
    int deleteInteractionCourseWareLinkById(Long id);
}
