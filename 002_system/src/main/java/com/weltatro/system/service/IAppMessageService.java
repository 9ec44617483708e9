/*
 * Declares a single per-user query that counts messages for the given uid and returns the result
 * wrapped in an AjaxResult.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;

public interface IAppMessageService {
    AjaxResult messageCount(String uid);
}
