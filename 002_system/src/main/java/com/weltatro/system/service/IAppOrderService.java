/*
 * Declares AppOrder operations keyed by a String orderId: lookup, listing by an example order,
 * insert, update and delete by one or many ids.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.AppOrder;
import com.weltatro.system.domain.vo.CreateOrderReq;

import java.util.List;

/**
 * 订单Service接口 */
public interface IAppOrderService {
    AppOrder selectAppOrderByOrderId(String orderId);

    List<AppOrder> selectAppOrderList(AppOrder order);

    int insertAppOrder(AppOrder order);

    int updateAppOrder(AppOrder order);

    int deleteAppOrderByOrderIds(String[] orderIds);

    int deleteAppOrderByOrderId(String orderId);

    /**
     * create, updateOrder and giveVipDay return the AppOrder itself, while insertAppOrder and
     * updateAppOrder return an int.
     */
    AppOrder create(CreateOrderReq req);

    AppOrder updateOrder(String orderId, String thirdPartOrderId, String remark);

    /**
     * day is a boxed Integer, so the signature admits null.
     */
    AppOrder giveVipDay(String uid, String channelCode, String title, Integer day);
}
