package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppProduct;
import com.weltatro.system.mapper.AppProductMapper;
import com.weltatro.system.service.IAppProductService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商品Service业务层处理
 * 
 * 
 */
@Service
public class AppProductServiceImpl implements IAppProductService 
{
    @Autowired
    private AppProductMapper appProductMapper;

    /**
     * 查询商品
     * 
     * @param id 商品主键
     * @return 商品
     */
    @Override
    public AppProduct selectAppProductById(String id)
    {
        return appProductMapper.selectAppProductById(id);
    }

    /**
     * 查询商品列表
     * 
     * @param appProduct 商品
     * @return 商品
     */
    @Override
    public List<AppProduct> selectAppProductList(AppProduct appProduct)
    {
        return appProductMapper.selectAppProductList(appProduct);
    }

    /**
     * 新增商品
     * 
     * @param appProduct 商品
     * @return 结果
     */
    @Override
    public int insertAppProduct(AppProduct appProduct)
    {
        appProduct.setCreateTime(DateUtils.getNowDate());
        return appProductMapper.insertAppProduct(appProduct);
    }

    /**
     * 修改商品
     * 
     * @param appProduct 商品
     * @return 结果
     */
    @Override
    public int updateAppProduct(AppProduct appProduct)
    {
        appProduct.setUpdateTime(DateUtils.getNowDate());
        return appProductMapper.updateAppProduct(appProduct);
    }

    /**
     * 批量删除商品
     * 
     * @param ids 需要删除的商品主键
     * @return 结果
     */
    @Override
    public int deleteAppProductByIds(String[] ids)
    {
        return appProductMapper.deleteAppProductByIds(ids);
    }

    /**
     * 删除商品信息
     * 
     * @param id 商品主键
     * @return 结果
     */
    @Override
    public int deleteAppProductById(String id)
    {
        return appProductMapper.deleteAppProductById(id);
    }

    /**
     * 根据渠道号获取相关商品
     * @param channel
     * @return
     */
    @Override
    public List<AppProduct> appProductListByChannel(String channel) {
        AppProduct appProduct=new AppProduct();
        appProduct.setChannel(channel);
        appProduct.setStatus(0);
        return appProductMapper.selectAppProductList(appProduct);
    }
}
