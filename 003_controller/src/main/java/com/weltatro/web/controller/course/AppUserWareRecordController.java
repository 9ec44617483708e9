/*
 * Exposes one POST endpoint that stores a course viewing record for the calling user. The uid is
 * read from the required uid header and written onto the posted record. The record then goes to
 * the record service, and toAjax turns the service's result into the response.
 */
package com.weltatro.web.controller.course;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUserWareRecord;
import com.weltatro.system.service.IAppUserWareRecordService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户课程观看记录Controller
 */
@Api(tags = "用户课程观看记录管理")
@RestController
@RequestMapping("/app/user/ware/record")
public class AppUserWareRecordController extends BaseController {
    @Autowired
    private IAppUserWareRecordService appUserWareRecordService;

    /**
     * 新增用户课程观看记录
     */
    @ApiOperation("记录用户观看课程")
    @PostMapping
    public AjaxResult add(@RequestHeader(name = "uid") String uid, @RequestBody AppUserWareRecord appUserWareRecord) {
        // Overwrites any uid sent in the body, so the record is always stored under the header uid
        // and never under one the client chose.
        appUserWareRecord.setUid(uid);
        return toAjax(appUserWareRecordService.insertAppUserWareRecord(appUserWareRecord));
    }
}
