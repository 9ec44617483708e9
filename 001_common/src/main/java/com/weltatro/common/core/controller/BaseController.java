/*
 * Thin helpers that controllers inherit: startPage arms paging before a list query, getDataTable
 * wraps the queried list, and toAjax maps an affected-row count to a result.
 */
package com.weltatro.common.core.controller;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.common.utils.PageUtils;

import java.util.List;

/**
 * web层通用数据处理
 */
public class BaseController {
    /**
     * 设置请求分页数据
     */
    protected void startPage() {
        PageUtils.startPage();
    }

    /**
     * 响应请求分页数据
     */
    protected TableDataInfo getDataTable(List<?> list) {
        return PageUtils.getDataTable(list);
    }

    /**
     * 响应返回结果
     */
    protected AjaxResult toAjax(int rows) {
        // Zero or a negative count gives the 500 error result.
        return rows > 0 ? AjaxResult.success() : AjaxResult.error();
    }
}
