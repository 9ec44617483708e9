/*
 * Declares storage operations for InteractionCourseWareLinkGasStation records. They fetch by id,
 * list by an example object, insert, update, and delete by a single id or an array of ids.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.InteractionCourseWareLinkGasStation;

import java.util.List;

public interface IInteractionCourseWareLinkGasStationService {
    InteractionCourseWareLinkGasStation selectInteractionCourseWareLinkGasStationById(Long id);
    /**
     * The argument acts as a query example. The fields it filters on are chosen by the
     * implementation.
     */
    List<InteractionCourseWareLinkGasStation> selectInteractionCourseWareLinkGasStationList(InteractionCourseWareLinkGasStation gasStation);
    int insertInteractionCourseWareLinkGasStation(InteractionCourseWareLinkGasStation gasStation);
    int updateInteractionCourseWareLinkGasStation(InteractionCourseWareLinkGasStation gasStation);
    int deleteInteractionCourseWareLinkGasStationByIds(Long[] ids);
    int deleteInteractionCourseWareLinkGasStationById(Long id);
}
