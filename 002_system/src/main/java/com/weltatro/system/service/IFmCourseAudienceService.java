/*
 * Declares FmCourseAudience storage operations. They fetch by id, list by an example object,
 * insert, update, and delete by one id or an array of ids.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.FmCourseAudience;

import java.util.List;

public interface IFmCourseAudienceService {
    FmCourseAudience selectFmCourseAudienceById(Long id);
    List<FmCourseAudience> selectFmCourseAudienceList(FmCourseAudience audience);
    int insertFmCourseAudience(FmCourseAudience audience);
    int updateFmCourseAudience(FmCourseAudience audience);
    int deleteFmCourseAudienceByIds(Long[] ids);
    int deleteFmCourseAudienceById(Long id);
}
