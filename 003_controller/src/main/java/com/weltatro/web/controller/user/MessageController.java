/*
 * Reports message counts for the user named in the uid header. The service computes the counts and
 * builds the complete AjaxResult.
 */
package com.weltatro.web.controller.user;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.service.IAppMessageService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 消息数Controller
 */
@Api(tags = "消息数管理")
@RestController
@RequestMapping("/app/user/message")
public class MessageController extends BaseController {
    @Autowired
    private IAppMessageService appMessageService;

    /**
     * 消息数
     */
    @ApiOperation("消息数")
    @GetMapping
    public AjaxResult info(@RequestHeader(name = "uid")String uid) {
        // Returned as is, with no wrapping here, so the success and error content come wholly from
        // messageCount; Spring rejects a request with no uid header before this runs.
        return appMessageService.messageCount(uid);
    }

}
