/*
 * Serves the /app/user/fans endpoints that list the caller's fans and the users the caller
 * follows, and save a follow record, with the caller taken from the "uid" request header and all
 * work passed to the fans service.
 */
package com.weltatro.web.controller.user;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUserFans;
import com.weltatro.system.service.IAppUserFansService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户粉丝Controller
 */
@Api(tags = "粉丝管理")
@RestController
@RequestMapping("/app/user/fans")
public class UserFansController extends BaseController {

	@Autowired
	private IAppUserFansService appUserFansService;


	@ApiOperation(value = "我的粉丝")
	@GetMapping("/myFans")
	public AjaxResult myFansList(@RequestHeader(name = "uid") String uid){
		// The service builds the whole response itself, so this endpoint adds nothing to it.
		return appUserFansService.myFansList(uid);
	}

	@ApiOperation(value = "我的关注")
	@GetMapping("/myInterest")
	public AjaxResult myInterestList(@RequestHeader(name = "uid") String uid){
		return appUserFansService.myInterestList(uid);
	}

	@ApiOperation(value = "关注/取关")
	@PostMapping
	public AjaxResult add(@RequestHeader(name = "uid") String uid,@RequestBody AppUserFans appUserFans){
		// Swaps roles: the body's fansId names the user being followed and becomes uid, while the
		// header caller becomes fansId; header "7" with body fansId "9" saves uid 9, fansId 7.
		appUserFans.setUid(appUserFans.getFansId());
		appUserFans.setFansId(uid);
		// The service's insert result is wrapped by the inherited toAjax helper into the response.
		return toAjax(appUserFansService.insertAppUserFans(appUserFans));
	}

}
