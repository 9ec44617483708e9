/*
 * Serves one GET endpoint under /app/week/study that passes the uid request header to the
 * week-study service's banner-block lookup.
 */
package com.weltatro.web.controller.app;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.service.IAppWeekStudyService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 本周学案模块Controller
 */
@Api(tags = "本周学案模块管理")
@RestController
@RequestMapping("/app/week/study")
public class AppWeekStudyController extends BaseController
{
    @Autowired
    private IAppWeekStudyService appWeekStudyService;

    /**
     * 获取模块信息
     */
    @ApiOperation(value = "首页banner块 ", notes = "首页banner块")
    @GetMapping
    public AjaxResult getInfo(@RequestHeader(value = "uid") String uid)
    {
        // The service builds the AjaxResult itself, so its status and payload go back as produced,
        // with no further wrapping here.
        return appWeekStudyService.selectBannerBlock(uid);
    }

}
