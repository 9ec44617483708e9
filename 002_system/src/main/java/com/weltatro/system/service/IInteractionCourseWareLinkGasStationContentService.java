/*
 * Declares storage operations for InteractionCourseWareLinkGasStationContent records, shaped like
 * the other record services here. They fetch by id, list by an example object, insert, update, and
 * delete by one id or an array of ids.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.InteractionCourseWareLinkGasStationContent;

import java.util.List;

public interface IInteractionCourseWareLinkGasStationContentService {
    InteractionCourseWareLinkGasStationContent selectInteractionCourseWareLinkGasStationContentById(Long id);
    /**
     * The argument acts as a query example. Which of its fields take part in filtering is decided
     * by the implementation.
     */
    List<InteractionCourseWareLinkGasStationContent> selectInteractionCourseWareLinkGasStationContentList(InteractionCourseWareLinkGasStationContent content);
    int insertInteractionCourseWareLinkGasStationContent(InteractionCourseWareLinkGasStationContent content);
    int updateInteractionCourseWareLinkGasStationContent(InteractionCourseWareLinkGasStationContent content);
    int deleteInteractionCourseWareLinkGasStationContentByIds(Long[] ids);
    int deleteInteractionCourseWareLinkGasStationContentById(Long id);
}
