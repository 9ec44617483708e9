/*
 * Lists and adds course comments for the calling user, whose uid always comes from the required
 * uid header. For listing, query parameters bind into a CourseMessage filter, the base controller
 * sets up paging, and the page is wrapped as a success result. For adding, the uid is stamped on
 * the posted comment before the service stores it.
 */
package com.weltatro.web.controller.course;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.CourseMessage;
import com.weltatro.system.domain.vo.CourseMessageVo;
import com.weltatro.system.service.ICourseMessageService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 留言Controller
 */
@Api(tags = "评论管理")
@RestController
@RequestMapping("/app/message")
public class CourseMessageController extends BaseController {

    @Autowired
    private ICourseMessageService courseMessageService;

    /**
     * 查询留言列表
     */
    @ApiOperation("评论列表")
    @GetMapping("/list")
    public AjaxResult list(@RequestHeader(name = "uid") String uid, CourseMessage courseMessage) {
        // The uid is written onto the filter and also passed on its own, so the service gets it
        // both ways, and any uid sent as a query parameter is replaced.
        courseMessage.setUid(uid);
        startPage();
        List<CourseMessageVo> list = courseMessageService.selectCourseMessageList(uid,courseMessage);
        return AjaxResult.success(getDataTable(list));
    }

    /**
     * 新增留言
     */
    @ApiOperation("新增评论")
    @PostMapping
    public AjaxResult add(@RequestHeader(name = "uid") String uid,@RequestBody CourseMessage courseMessage) {
        // Replaces any uid in the body, so the comment is stored under the header uid.
        courseMessage.setUid(uid);
        return toAjax(courseMessageService.insertCourseMessage(courseMessage));
    }

}
