/*
 * Declares InteractionCourseWareLinkContent operations: lookup by id, listing by an example or by
 * linkId, insert, update, and delete by id or ids.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.InteractionCourseWareLinkContent;

import java.util.List;

public interface IInteractionCourseWareLinkContentService {
    InteractionCourseWareLinkContent selectInteractionCourseWareLinkContentById(Long id);
    List<InteractionCourseWareLinkContent> selectInteractionCourseWareLinkContentList(InteractionCourseWareLinkContent content);
    /**
     * Lists by linkId alone with no uid, unlike wareLinkByWareId on the link service, which also
     * takes a uid.
     */
    List<InteractionCourseWareLinkContent> wareLinkContentByLinkId(Long linkId);
    int insertInteractionCourseWareLinkContent(InteractionCourseWareLinkContent content);
    int updateInteractionCourseWareLinkContent(InteractionCourseWareLinkContent content);
    int deleteInteractionCourseWareLinkContentByIds(Long[] ids);
    int deleteInteractionCourseWareLinkContentById(Long id);
}
