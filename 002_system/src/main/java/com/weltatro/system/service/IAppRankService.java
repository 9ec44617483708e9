/*
 * Declares two rank queries taking a uid and a type; both report through an AjaxResult.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;

public interface IAppRankService {
    /**
     *  点赞/勋章前100
     */
    AjaxResult selectRankTop100(String uid, Integer id, Integer type);

    /**
     *  点赞/勋章前5
     */
    AjaxResult selectRankTop5(String uid, Integer type);
}
