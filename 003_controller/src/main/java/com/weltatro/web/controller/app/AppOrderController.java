/*
 * Exposes HTTP endpoints under /app/order to list, fetch and create orders, all tied to the
 * caller's uid request header. Each handler attaches that uid to the query or request object,
 * delegates to the order service, and wraps the result in a success AjaxResult.
 */
package com.weltatro.web.controller.app;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppOrder;
import com.weltatro.system.domain.vo.CreateOrderReq;
import com.weltatro.system.service.IAppOrderService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单Controller
 */
@Api(tags = "订单管理")
@RestController
@RequestMapping("/app/order")
public class AppOrderController extends BaseController
{
    @Autowired
    private IAppOrderService appOrderService;

    /**
     * 查询订单列表
     */
    @GetMapping("/list")
    public AjaxResult list(@RequestHeader(value = "uid") String uid,AppOrder appOrder)
    {
        // The header uid overwrites any uid bound from query parameters, so a caller can only list
        // orders under the uid it sent.
        appOrder.setUid(uid);
        // Pay status is fixed at 1 on the query object, replacing any value the client supplied.
        appOrder.setPayStatus(1);
        List<AppOrder> list = appOrderService.selectAppOrderList(appOrder);

        return AjaxResult.success(list);
    }



    /**
     * 获取订单信息
     */
    @ApiOperation(value = "获取订单信息", notes = "获取订单信息")
    @GetMapping(value = "/{orderId}")
    public AjaxResult getInfo(@RequestHeader(value = "uid") String uid,@PathVariable("orderId") String orderId)
    {
        AppOrder appOrder = appOrderService.selectAppOrderByOrderId(orderId);
        // A missing order and an order owned by a different uid give the same empty success
        // response, so the caller cannot tell them apart.
        if (appOrder == null || !uid.equals(appOrder.getUid())) {
            return AjaxResult.success();
        }
        return AjaxResult.success(appOrder);
    }



    /**
     * 新增订单
     */
    @PostMapping
    public AjaxResult add(@RequestHeader(value = "uid") String uid,@RequestBody CreateOrderReq createOrderReq)
    {
        // The header uid replaces any uid in the request body; whatever the service's create
        // returns becomes the response data.
        createOrderReq.setUid(uid);
        return AjaxResult.success(appOrderService.create(createOrderReq));
    }

}
