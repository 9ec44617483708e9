/*
 * Declares one course topic lookup for a uid and a barId, reported through an AjaxResult.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;

public interface ICourseTopicService {
    AjaxResult selectCourseTopicById(String uid, Long barId);
}
