/*
 * Returns FM course details by path id for the caller named in the uid header. The service
 * receives both values and produces the full response.
 */
package com.weltatro.web.controller.fm;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.service.IFmCourseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FM课程管理Controller
 */
@Api(tags = "FM课程管理")
@RestController
@RequestMapping("/app/fm/course")
public class FmCourseController extends BaseController {
    @Autowired
    private IFmCourseService fmCourseService;

    /**
     * 获取收音机课程详细信息
     */
    @ApiOperation("获取FM课程信息")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@RequestHeader(name = "uid") String uid, @PathVariable("id") Long id) {
        // The service's AjaxResult is passed through unchanged, so this endpoint does no
        // validation of its own; a non-numeric id fails binding to Long before reaching here.
        return fmCourseService.selectFmCourseById(uid,id);
    }


}
