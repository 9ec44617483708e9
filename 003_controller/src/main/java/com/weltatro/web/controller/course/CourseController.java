/*
 * Serves course details by path id for the caller named in the uid header. Both values go to the
 * course service, which builds the whole response itself.
 */
package com.weltatro.web.controller.course;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.service.ICourseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 课程管理Controller
 */
@Api(tags = "课程管理")
@RestController
@RequestMapping("/app/course")
public class CourseController extends BaseController
{
    @Autowired
    private ICourseService courseService;

    /**
     * 获取课程详细信息
     */
    @ApiOperation("获取课程信息")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@RequestHeader(name = "uid") String uid,@PathVariable("id") Long id)
    {
        // The service's AjaxResult is returned unchanged, and this method adds no check of its own
        // on id or uid; a non-numeric id fails binding to Long before this runs.
        return courseService.selectCourseById(uid,id);
    }

}
