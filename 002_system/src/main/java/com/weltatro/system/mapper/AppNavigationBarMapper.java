/*
 * Declares AppNavigationBar data access: Long-id lookup, a list filtered by an example object,
 * insert, update, and deletes by one id or an id array, plus two narrower list queries.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppNavigationBar;

import java.util.List;

/**
 * 底部导航Mapper接口
 */
public interface AppNavigationBarMapper {
    /**
     * 查询底部导航
     */
    AppNavigationBar selectAppNavigationBarById(Long id);

    /**
     * 查询底部导航列表
     */
    List<AppNavigationBar> selectAppNavigationBarList(AppNavigationBar appNavigationBar);

    /**
     * 新增底部导航
     */
    int insertAppNavigationBar(AppNavigationBar appNavigationBar);

    /**
     * 修改底部导航
     */
    int updateAppNavigationBar(AppNavigationBar appNavigationBar);

    /**
     * 删除底部导航
     */
    int deleteAppNavigationBarById(Long id);

    /**
     * 批量删除底部导航
     */
    int deleteAppNavigationBarByIds(Long[] ids);

    /**
     * Narrower than the example-object list, keyed only by an Integer grade type.
     */
    List<AppNavigationBar> listByGradeType(Integer gradeType);

    /**
     * Lists the records filed under the given parent id.
     */
    List<AppNavigationBar> listByParentId(Long parentId);
}
