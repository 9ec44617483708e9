/*
 * Returns the topic content for one navigation-bar id. It forwards both the caller's uid header
 * and the path id to the course topic service and relays that service's response.
 */
package com.weltatro.web.controller.app;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.service.ICourseTopicService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 课程专题Controller
 */
@Api(tags = "课程专题管理")
@RestController
@RequestMapping("/app/course/topic")
public class AppCourseTopicController extends BaseController
{
    @Autowired
    private ICourseTopicService courseTopicService;

    /**
     * 获取课程专题列表
     */
    @ApiOperation(value = "获取课程专题列表 ", notes = "获取课程专题列表 id=barId")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@RequestHeader(value = "uid") String uid,@PathVariable("id") Long id)
    {
        // The service returns a complete AjaxResult, which is passed through unchanged. A
        // non-numeric id fails Spring's Long conversion before this method is called, and a
        // missing uid header is rejected the same way.
        return courseTopicService.selectCourseTopicById(uid,id);
    }
}
