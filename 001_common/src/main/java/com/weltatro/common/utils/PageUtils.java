/*
 * Bridges PageHelper paging into responses: call startPage on the same thread just before the list
 * query, then pass that query's result to getDataTable.
 */
package com.weltatro.common.utils;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.weltatro.common.core.page.PageDomain;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.common.core.page.TableSupport;

import java.util.List;

/**
 * 分页工具类
 */
public class PageUtils {
    /**
     * 设置请求分页数据
     */
    public static void startPage() {
        PageDomain pageDomain = TableSupport.buildPageRequest();
        // PageHelper keeps these values per thread and applies them only to the next query.
        PageHelper.startPage(pageDomain.getPageNum(), pageDomain.getPageSize());
    }

    /**
     * 响应请求分页数据
     */
    public static TableDataInfo getDataTable(List<?> list) {
        TableDataInfo rspData = new TableDataInfo();
        rspData.setCode(200);
        rspData.setMsg("查询成功");
        rspData.setRows(list);
        // For a PageHelper page the total is the full row count; for a plain list it is just the
        // list size.
        rspData.setTotal(new PageInfo<>(list).getTotal());
        return rspData;
    }
}
