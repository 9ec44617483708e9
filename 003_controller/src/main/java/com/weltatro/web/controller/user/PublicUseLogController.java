/*
 * Two endpoints serve a user's study-log records, a paged list query and an insert. Both take the
 * user id from the "uid" request header and write it onto the PublicUseLog before passing it to
 * IPublicUseLogService.
 */
package com.weltatro.web.controller.user;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.PublicUseLog;
import com.weltatro.system.service.IPublicUseLogService;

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
 * 用户学习记录Controller
 */
@Api(tags = "用户学习记录管理")
@RestController
@RequestMapping("/app/user/log")
public class PublicUseLogController extends BaseController {
    /**
     * Service that runs the list query and the insert for both endpoints.
     */
    @Autowired
    private IPublicUseLogService publicUseLogService;

    /**
     * 查询用户学习记录列表
     */
    @ApiOperation("用户学习记录列表")
    @GetMapping("/list")
    public AjaxResult list(@RequestHeader(name = "uid") String uid, PublicUseLog publicUseLog) {
        // Overwrites any uid bound from query parameters, so the header value is the one the
        // service receives.
        publicUseLog.setUid(uid);
        // Paging is set up right before the select call, with nothing run between the two.
        startPage();
        List<PublicUseLog> list = publicUseLogService.selectPublicUseLogList(publicUseLog);
        // The rows are wrapped by getDataTable and then placed as the data of a success result.
        return AjaxResult.success(getDataTable(list));
    }

    /**
     * 新增用户学习记录
     */
    @ApiOperation("新增用户学习记录")
    @PostMapping
    public AjaxResult add(@RequestHeader(name = "uid") String uid, @RequestBody PublicUseLog publicUseLog) {
        // As in the list endpoint, the header uid replaces any uid sent in the JSON body.
        publicUseLog.setUid(uid);
        return toAjax(publicUseLogService.insertPublicUseLog(publicUseLog));
    }

}
