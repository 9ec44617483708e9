/*
 * Declares AppNavigationBar operations: listing by an example bar, insert, update, delete by id or
 * ids, and lookups by uid, by parent id and for child topics.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppNavigationBar;

import java.util.List;

/**
 * tab栏Service接口
 */
public interface IAppNavigationBarService {
    List<AppNavigationBar> selectAppNavigationBarList(AppNavigationBar navigationBar);

    int insertAppNavigationBar(AppNavigationBar navigationBar);

    int updateAppNavigationBar(AppNavigationBar navigationBar);

    int deleteAppNavigationBarByIds(Long[] ids);

    int deleteAppNavigationBarById(Long id);

    List<AppNavigationBar> listByStatus(String uid);

    List<AppNavigationBar> listByParentId(Long parentId);

    /**
     * Unlike the other lookups, this reports through an AjaxResult rather than a typed list.
     */
    AjaxResult getChildrenTopic(Long id);


}
