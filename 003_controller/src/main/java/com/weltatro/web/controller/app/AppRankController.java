/*
 * Serves ranking lists under /app/rank by forwarding the caller's uid header and numeric path
 * values to the rank service. That service returns a ready AjaxResult both for the full ranking
 * and for the short top-five view.
 */
package com.weltatro.web.controller.app;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.service.IAppRankService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 排行榜Controller
 */
@Api(tags = "排行榜管理")
@RestController
@RequestMapping("/app/rank")
public class AppRankController extends BaseController
{

    @Autowired
    private IAppRankService appRankService;

    /**
     * 获取排行榜
     */
    @ApiOperation(value = "获取排行榜top100", notes = "获取排行榜 id：1=热播榜 2=爱听榜;type：0=图书馆 1=听听FM")
    @GetMapping(value = "/{id}/{type}")
    public AjaxResult getInfo(@RequestHeader(value = "uid") String uid, @PathVariable("id") Integer id, @PathVariable("type") Integer type)
    {
        // Both path values are passed on unchecked. Any integer that converts is accepted here, so
        // values outside the documented ids and types are left for the service to handle.
        return appRankService.selectRankTop100(uid,id,type);
    }

    /**
     * 获取排行榜top5
     */
    @ApiOperation(value = "获取排行榜top5", notes = "获取排行榜top5 type：0=图书馆 1=听听FM")
    @GetMapping(value = "/top5/{type}")
    public AjaxResult top5(@RequestHeader(value = "uid") String uid,@PathVariable("type") Integer type)
    {
        // Only the type is given here; the ranking id is not part of this route.
        return appRankService.selectRankTop5(uid,type);
    }

}
