/*
 * Returns the permission list for the user named in the uid header, wrapping the service's list as
 * a success result.
 */
package com.weltatro.web.controller.user;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.service.AuthService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 会员Controller
 */
@Api(tags = "会员管理")
@RestController
@RequestMapping("/app/auth")
public class AuthController
{
    @Autowired
    private AuthService authService;

    /**
     * 获取权限列表
     */
    @ApiOperation(value = "获取权限信息", notes = "获取权限信息")
    @GetMapping
    public AjaxResult auth(@RequestHeader("uid") String uid)
    {
        // This class does not extend BaseController, so the list is wrapped directly with
        // AjaxResult.success rather than through a helper.
        return AjaxResult.success(authService.getAuthList(uid));
    }

}
