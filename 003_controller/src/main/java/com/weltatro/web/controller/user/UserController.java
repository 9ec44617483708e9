/*
 * Exposes the app's user endpoints under /app/user: profile lookup and edit, search, code-based
 * and device-based login/registration, phone binding by SMS code, sign-out and account removal.
 * Most handlers take the caller's uid from a request header and pass straight to IAppUserService.
 * Login/registration first swaps the client's code for openid and unionid through an HTTP GET
 * built from the three injected settings. Phone binding needs an earlier call to the
 * verification-code endpoint, because both share a Redis entry keyed by the mobile number.
 */
package com.weltatro.web.controller.user;

import com.alibaba.fastjson.JSONObject;
import com.weltatro.common.constant.BaseConstant;
import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.SmsUtil;
import com.weltatro.common.utils.http.HttpUtils;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.vo.CheckMobileReq;
import com.weltatro.system.domain.vo.LoginVo;
import com.weltatro.system.service.IAppUserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户Controller
 */
@Api(tags = "用户管理")
@RestController
@RequestMapping("/app/user")
public class UserController extends BaseController {

	private static final Logger log = LoggerFactory.getLogger(UserController.class);

	@Value("${wx.login.secret}")
	private String secret;

	@Value("${wx.login.appid}")
	private String appId;

	/**
	 * secret, appId and this URL template are combined in getWXJsCode2session, where the {APPID},
	 * {SECRET} and {CODE} placeholders in the template are replaced by literal text.
	 */
	@Value("${wx.login.code2Session}")
	private String code2SessionUrl;

	@Autowired
	private IAppUserService appUserService;

	/**
	 * Holds verification codes under VERIFICATION_CODE_PREFIX + mobile number; sendSms writes them
	 * with a three-minute expiry and mobileNoBind reads them back.
	 */
	@Autowired
	private RedisTemplate<String, String> redisTemplate;

	/**
	 * 获取用户信息
	 */
	@ApiOperation(value = "获取用户信息", notes = "获取用户信息")
	@GetMapping
	public AjaxResult getInfo(@RequestHeader(name = "uid") String uid){
		// The user comes from the uid header, so this always returns the caller's own record.
		return AjaxResult.success(appUserService.selectAppUserByUid(uid));
	}

	/**
	 * 通过deviceCode获取用户信息
	 */
	@ApiOperation(value = "通过deviceCode获取用户信息", notes = "通过deviceCode获取用户信息")
	@GetMapping("/deviceCode/{deviceCode}")
	public AjaxResult deviceCode(@PathVariable("deviceCode") String deviceCode){
		return appUserService.deviceCode(deviceCode);
	}

	/**
	 * 获取用户信息
	 */
	@ApiOperation(value = "获取用户信息", notes = "获取用户信息")
	@GetMapping("/{otherUid}")
	public AjaxResult getInfoByUid(@RequestHeader(name = "uid") String uid,@PathVariable("otherUid") String otherUid){
		// The caller's uid is passed along with the target uid, so the service can shape the
		// result by who is asking.
		return AjaxResult.success(appUserService.getUserInfoByUid(uid,otherUid));
	}

	/**
	 * 朋友搜索
	 */
	@ApiOperation(value = "朋友搜索", notes = "朋友搜索")
	@GetMapping("/list")
	public AjaxResult list(@RequestHeader(name = "uid") String uid,String search){
		return appUserService.userSearch(uid,search);
	}

	/**
	 * 修改用户信息
	 */
	@ApiOperation(value = "修改用户信息", notes = "修改用户信息")
	@PutMapping
	public AjaxResult edit(@RequestHeader(name = "uid") String uid,@RequestBody AppUser appUser){
		// Overwriting the uid with the header value makes the update target the caller, whatever
		// uid the body carried.
		appUser.setUid(uid);
		return toAjax(appUserService.updateAppUser(appUser));
	}

	/**
	 * 登录/注册
	 */
	@ApiOperation(value = "登录/注册", notes = "登录/注册")
	@PostMapping("/loginRegist")
	public AjaxResult loginRegist(@RequestHeader("channelCode") String channelCode,@RequestBody LoginVo loginVo){
		// A blank code is rejected before any outbound request is made.
		if(StringUtils.isBlank(loginVo.getCode())){
			return AjaxResult.error("code为空");
		}
		//通过code获取openId
		JSONObject wxJsCode2session = getWXJsCode2session(loginVo.getCode());
		// Keys missing from the parsed response come back as null.
		String wechatId = wxJsCode2session.getString("openid");
		String unionId = wxJsCode2session.getString("unionid");
		System.out.println("unionId : " + unionId + "；unionId : " + unionId);
		// Only unionId is checked; a blank openid still reaches the service.
		if(StringUtils.isBlank(unionId)){
			return AjaxResult.error("unionId为空");
		}

		loginVo.setOpenId(wechatId);
		loginVo.setUnionId(unionId);
		loginVo.setChannelCode(channelCode);
		return appUserService.userLoginOrRegist(loginVo);
	}

	/**
	 * 游客登录/注册
	 */
	@ApiOperation(value = "游客登录/注册", notes = "游客登录/注册")
	@PostMapping("/visitorLoginRegist")
	public AjaxResult visitorLoginRegister(@RequestHeader("channelCode") String channelCode, @RequestBody LoginVo loginVo){
		// Visitor login keys on the device code alone, with no outbound lookup.
		if(StringUtils.isBlank(loginVo.getDeviceCode())){
			return AjaxResult.error("deviceCode为空");
		}

		loginVo.setChannelCode(channelCode);
		return appUserService.deviceLoginOrRegist(loginVo);
	}

	/**
	 * 获取手机号验证码
	 */
	@ApiOperation(value = "获取手机号验证码", notes = "获取手机号验证码")
	@GetMapping("/verificationCode/{mobileNo}")
	public AjaxResult verificationCode(@PathVariable("mobileNo") String mobileNo){
		return sendSms(mobileNo);
	}

	/**
	 * 绑定手机号
	 */
	@ApiOperation(value = "绑定手机号", notes = "绑定手机号")
	@PostMapping("/mobileNo/bind")
	public AjaxResult mobileNoBind(@RequestHeader("uid") String uid,@RequestBody CheckMobileReq bindReq){
		String code = bindReq.getCode();
		String mobile = bindReq.getMobile();
		if(StringUtils.isBlank(code) || StringUtils.isBlank(mobile)){
			return AjaxResult.error("参数错误");
		}
		// Uses the same key sendSms wrote; once the three-minute expiry passes the lookup is blank
		// and a bare error is returned.
		String cacheCode = redisTemplate.opsForValue().get(BaseConstant.VERIFICATION_CODE_PREFIX + mobile);
		if(StringUtils.isBlank(cacheCode)){
			return AjaxResult.error();
		}
		// Exact, case-sensitive string match between the submitted and cached codes.
		if(!Objects.equals(code,cacheCode)){
			return AjaxResult.error("验证码错误");
		}
		// The mobile from the request body is bound, the same value whose cached code was just
		// matched.
		return appUserService.mobileNoBind(uid,bindReq.getMobile());
	}

	/**
	 * 退出登录
	 */
	@ApiOperation(value = "退出登录", notes = "退出登录")
	@GetMapping("/quit")
	public AjaxResult quit(String deviceCode,@RequestHeader("uid") String uid){
		// deviceCode is an optional query parameter and may be null.
		return appUserService.quit(deviceCode,uid);
	}

	/**
	 * 注销账号
	 */
	@ApiOperation(value = "注销账号", notes = "注销账号")
	@GetMapping("/logout")
	public AjaxResult logout(@RequestHeader("uid") String uid){
		log.info("logoff : {}",uid);
		return appUserService.logout(uid);
	}

	/**
	 * If a code for this number is still cached, success is returned without sending again, so
	 * repeated requests within three minutes reuse the first code.
	 */
	private AjaxResult sendSms(String mobileNo){
		String code = redisTemplate.opsForValue().get(BaseConstant.VERIFICATION_CODE_PREFIX + mobileNo);
		if(StringUtils.isNotBlank(code)){
			return AjaxResult.success();
		}
		// SmsUtil returns the code it sent; a blank result is treated as a failed send, so nothing
		// is cached and an error is returned.
		String smsCode = SmsUtil.sendSms(mobileNo);
		if(StringUtils.isNotBlank(smsCode)){
			// For example, a code sent at 10:00 stays readable until 10:03, and until then further
			// requests skip sending.
			redisTemplate.opsForValue().set(BaseConstant.VERIFICATION_CODE_PREFIX + mobileNo,smsCode,3, TimeUnit.MINUTES);
			return AjaxResult.success();
		}
		return AjaxResult.error();
	}

	private JSONObject getWXJsCode2session(String code) {
		// Each placeholder is replaced wherever it occurs in the template; a template without a
		// placeholder leaves the matching value out.
		String requestUrl = code2SessionUrl.replace("{APPID}", appId).replace("{SECRET}", secret).replace("{CODE}", code);
		// the secret stays out of the log
		log.info("find wx access token requestUrl==" + code2SessionUrl.replace("{APPID}", appId).replace("{CODE}", code));
		// The raw response text is parsed as JSON and returned to loginRegist for the openid and
		// unionid fields.
		String response = HttpUtils.doRequest(requestUrl, "GET");
		log.info("get loginRegister resp : {}",response);
		return JSONObject.parseObject(response);
	}


}
