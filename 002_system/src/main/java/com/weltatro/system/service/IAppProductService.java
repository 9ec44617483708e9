/*
 * Declares create, read, update and delete operations on products keyed by a string id, plus a
 * listing of the products for a given channel.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.AppProduct;

import java.util.List;

/**
 * 商品Service接口
 */
public interface IAppProductService {
    AppProduct selectAppProductById(String id);

    List<AppProduct> selectAppProductList(AppProduct product);

    int insertAppProduct(AppProduct product);

    int updateAppProduct(AppProduct product);

    int deleteAppProductByIds(String[] ids);

    int deleteAppProductById(String id);

    List<AppProduct> appProductListByChannel(String channel);
}
