/*
 * Declares storage operations for InteractionUserStudyLog records. They fetch by id, list by an
 * example entry, insert, update, and delete by one id or an array of ids.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.InteractionUserStudyLog;

import java.util.List;

public interface IInteractionUserStudyLogService {
    InteractionUserStudyLog selectInteractionUserStudyLogById(Long id);
    /**
     * The argument acts as a query example. Its set fields narrow the returned log entries as the
     * implementation decides.
     */
    List<InteractionUserStudyLog> selectInteractionUserStudyLogList(InteractionUserStudyLog studyLog);
    int insertInteractionUserStudyLog(InteractionUserStudyLog studyLog);
    int updateInteractionUserStudyLog(InteractionUserStudyLog studyLog);
    int deleteInteractionUserStudyLogByIds(Long[] ids);
    int deleteInteractionUserStudyLogById(Long id);
}
