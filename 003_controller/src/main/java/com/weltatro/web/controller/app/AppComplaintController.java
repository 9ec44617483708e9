/*
 * Serves complaint records under /app/complaint with two routes. One is a paged listing, filtered
 * by fields bound from query parameters. The other creates a complaint tied to the calling user.
 * Both routes forward to the complaint service and wrap its result for the client.
 */
package com.weltatro.web.controller.app;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppComplaint;
import com.weltatro.system.service.IAppComplaintService;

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
 * 投诉Controller
 */
@Api(tags = "投诉管理")
@RestController
@RequestMapping("/app/complaint")
public class AppComplaintController extends BaseController
{
    @Autowired
    private IAppComplaintService appComplaintService;

    /**
     * 查询投诉列表
     */
    @GetMapping("/list")
    public AjaxResult list(AppComplaint appComplaint)
    {
        // Paging is set up before the query so that it covers the list fetched on the next line.
        // The returned list is then wrapped by getDataTable and sent as the success payload.
        startPage();
        List<AppComplaint> list = appComplaintService.selectAppComplaintList(appComplaint);

        return AjaxResult.success(getDataTable(list));
    }

    /**
     * 新增投诉
     */
    @ApiOperation(value = "新增投诉")
    @PostMapping
    public AjaxResult add(@RequestHeader(name = "uid") String uid,@RequestBody AppComplaint appComplaint)
    {
        // The uid comes from the required header and replaces any uid sent in the body, so the
        // stored complaint carries the header's id rather than one from the payload.
        appComplaint.setUid(uid);
        return toAjax(appComplaintService.insertAppComplaint(appComplaint));
    }


}
