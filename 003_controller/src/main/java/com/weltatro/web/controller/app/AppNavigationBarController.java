/*
 * Serves the app's navigation menus under /app/bar: the top-level bar list for a user, the child
 * menus of one bar, and the topic list beneath a bar. The first two routes wrap the service's list
 * in a success result, while the topic route returns the service's own AjaxResult unchanged.
 */
package com.weltatro.web.controller.app;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppNavigationBar;
import com.weltatro.system.service.IAppNavigationBarService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 顶部导航栏Controller
 */
@Api(tags = "顶部导航栏管理")
@RestController
@RequestMapping("/app/bar")
public class AppNavigationBarController extends BaseController
{

    @Autowired
    private IAppNavigationBarService appNavigationBarService;

    /**
     * 顶部菜单列表
     */
    @ApiOperation(value = "顶部菜单列表", notes = "顶部菜单列表")
    @GetMapping("/list")
    public AjaxResult list(@RequestHeader(name = "uid") String uid)
    {
        // Only this route reads the uid header. The two child routes below take just the bar id
        // and need no user header.
        List<AppNavigationBar> list = appNavigationBarService.listByStatus(uid);
        return AjaxResult.success(list);
    }

    /**
     * 获取左侧子菜单列表
     */
    @ApiOperation(value = "获取左侧子菜单列表 id=barId", notes = "获取左侧子菜单列表 id=barId")
    @GetMapping(value = "/children/{id}")
    public AjaxResult getChildren(@PathVariable("id") Long id)
    {
        return AjaxResult.success(appNavigationBarService.listByParentId(id));
    }

    /**
     * 获取左侧菜单专题列表
     */
    @ApiOperation(value = "获取左侧菜单专题列表 id=barId", notes = "获取左侧菜单专题列表 id=barId")
    @GetMapping(value = "/children/topic/{id}")
    public AjaxResult getChildrenTopic(@PathVariable("id") Long id)
    {
        // Unlike getChildren, this route's response is built by the service, so any error
        // reporting for it happens there.
        return appNavigationBarService.getChildrenTopic(id);
    }


}
