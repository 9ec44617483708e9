/*
 * Exposes two endpoints under /app/card: a GET that hands the caller's uid and channelCode headers
 * plus a cardNo parameter to the card service for redemption, and a POST that stores a new card
 * from a JSON body. Both delegate entirely to the injected service, and the controller does no
 * checks of its own.
 */
package com.weltatro.web.controller.app;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppCard;
import com.weltatro.system.service.IAppCardService;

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
 * 兑换码Controller
 */
@Api(tags = "兑换码管理")
@RestController
@RequestMapping("/app/card")
public class AppCardController extends BaseController
{
    @Autowired
    private IAppCardService appCardService;

    /**
     * 兑换码
     * */
    @ApiOperation(value = "兑换码激活", notes = "兑换码激活")
    @GetMapping(value = "/exchange")
    public AjaxResult exchange(@RequestHeader(value = "uid") String uid,
                               @RequestHeader(value = "channelCode") String channelCode,
                               String cardNo)
    {
        // The service builds the whole response, so whether the exchange succeeds is decided
        // there. Spring rejects a request that lacks either header before this runs. cardNo is
        // bound from an optional query parameter and arrives as null when absent.
        return appCardService.exchange(uid,channelCode,cardNo);
    }

    /**
     * 新增兑换码
     */
    @PostMapping
    public AjaxResult add(@RequestBody AppCard appCard)
    {
        return toAjax(appCardService.insertAppCard(appCard));
    }

}
