/*
 * Reads the paging parameters of the current HTTP request into a PageDomain, falling back to page
 * 1 and size 10.
 */
package com.weltatro.common.core.page;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 表格数据处理
 */
public class TableSupport {
    /**
     * 封装分页对象，当前页默认1，每页默认10条
     */
    public static PageDomain buildPageRequest() {
        // Works only on a thread bound to a servlet request, because the request is taken from
        // RequestContextHolder.
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
        PageDomain pageDomain = new PageDomain();
        // toInt returns the default for a missing or non-numeric value, so pageNum=abc yields 1.
        pageDomain.setPageNum(NumberUtils.toInt(request.getParameter("pageNum"), 1));
        pageDomain.setPageSize(NumberUtils.toInt(request.getParameter("pageSize"), 10));
        return pageDomain;
    }
}
