/*
 * Returns a paged list of FM course audience entries. Query parameters bind into an
 * FmCourseAudience that serves as the filter. No uid header is read, so the filter holds only what
 * the request supplies.
 */
package com.weltatro.web.controller.fm;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.FmCourseAudience;
import com.weltatro.system.service.IFmCourseAudienceService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FM课程听众管理Controller
 */
@Api(tags = "FM课程听众管理")
@RestController
@RequestMapping("/app/fm/audience")
public class FmCourseAudienceController extends BaseController {
    @Autowired
    private IFmCourseAudienceService fmCourseAudienceService;


    /**
     * 查询FM课程听众列表
     */
    @ApiOperation("获取FM课程听众列表信息")
    @GetMapping("/list")
    public AjaxResult list(FmCourseAudience fmCourseAudience) {
        // The base controller sets up paging before the service query, and getDataTable then wraps
        // the list the query returns into the paged result.
        startPage();
        List<FmCourseAudience> list = fmCourseAudienceService.selectFmCourseAudienceList(fmCourseAudience);
        return AjaxResult.success(getDataTable(list));
    }

}
