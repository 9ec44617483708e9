package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppOrder;

import java.util.List;

/**
 * 文章交易市场Mapper接口
 */
public interface AppOrderMapper {
    /**
     * 查询文章交易市场
     */
    AppOrder selectAppOrderByOrderId(String orderId);

    /**
     * 查询文章交易市场列表
     */
    List<AppOrder> selectAppOrderList(AppOrder appOrder);

    /**
     * 新增文章交易市场
     */
    int insertAppOrder(AppOrder appOrder);

    /**
     * 修改文章交易市场
     */
    int updateAppOrder(AppOrder appOrder);

    /**
     * 删除文章交易市场
     */
    int deleteAppOrderByOrderId(String orderId);

    /**
     * 批量删除文章交易市场
     */
    int deleteAppOrderByOrderIds(String[] orderIds);
}
