package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppProduct;

import java.util.List;

/**
 * 商品Mapper接口
 */
public interface AppProductMapper {
    /**
     * 查询商品
     */
    AppProduct selectAppProductById(String id);

    /**
     * 查询商品列表
     */
    List<AppProduct> selectAppProductList(AppProduct appProduct);

    /**
     * 新增商品
     */
    int insertAppProduct(AppProduct appProduct);

    /**
     * 修改商品
     */
    int updateAppProduct(AppProduct appProduct);

    /**
     * 删除商品
     */
    int deleteAppProductById(String id);

    /**
     * 批量删除商品
     */
    int deleteAppProductByIds(String[] ids);
}
