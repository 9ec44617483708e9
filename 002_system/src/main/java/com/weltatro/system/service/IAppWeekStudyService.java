/*
 * Declares one query keyed by user id that returns an AjaxResult.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;

public interface IAppWeekStudyService {

    AjaxResult selectBannerBlock(String uid);
}
