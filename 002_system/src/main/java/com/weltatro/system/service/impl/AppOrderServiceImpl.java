package com.weltatro.system.service.impl;

import com.weltatro.common.constant.Constants;
import com.weltatro.common.core.domain.iaas.ApiResult;
import com.weltatro.common.repo.OrderRepo;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppOrder;
import com.weltatro.system.domain.AppProduct;
import com.weltatro.system.domain.vo.CreateOrderReq;
import com.weltatro.system.mapper.AppOrderMapper;
import com.weltatro.system.mapper.AppProductMapper;
import com.weltatro.system.service.IAppOrderService;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * APPOrderService业务层处理
 * 
 * 
 */
@Service
public class AppOrderServiceImpl implements IAppOrderService 
{
    @Autowired
    private AppOrderMapper appOrderMapper;
    @Autowired
    private AppProductMapper appProductMapper;
    @Autowired
    private OrderRepo orderRepo;

    /**
     * 查询APP订单
     * 
     * @param orderId APP订单主键
     * @return APP订单
     */
    @Override
    public AppOrder selectAppOrderByOrderId(String orderId)
    {
        return appOrderMapper.selectAppOrderByOrderId(orderId);
    }

    /**
     * 查询APP订单列表
     * 
     * @param appOrder APP订单
     * @return APP订单
     */
    @Override
    public List<AppOrder> selectAppOrderList(AppOrder appOrder)
    {
        return appOrderMapper.selectAppOrderList(appOrder);
    }

    /**
     * 新增APP订单
     * 
     * @param appOrder APP订单
     * @return 结果
     */
    @Override
    public int insertAppOrder(AppOrder appOrder)
    {
        appOrder.setCreateTime(DateUtils.getNowDate());
        return appOrderMapper.insertAppOrder(appOrder);
    }

    /**
     * 修改APP订单
     * 
     * @param appOrder APP订单
     * @return 结果
     */
    @Override
    public int updateAppOrder(AppOrder appOrder)
    {
        appOrder.setUpdateTime(DateUtils.getNowDate());
        return appOrderMapper.updateAppOrder(appOrder);
    }

    /**
     * 批量删除APP订单
     * 
     * @param orderIds 需要删除的APP订单主键
     * @return 结果
     */
    @Override
    public int deleteAppOrderByOrderIds(String[] orderIds)
    {
        return appOrderMapper.deleteAppOrderByOrderIds(orderIds);
    }

    /**
     * 删除APP订单信息
     * 
     * @param orderId APP订单主键
     * @return 结果
     */
    @Override
    public int deleteAppOrderByOrderId(String orderId)
    {
        return appOrderMapper.deleteAppOrderByOrderId(orderId);
    }

    /**
     * 创建订单
     * @param createOrderReq
     * @return
     */
    @Override
    public AppOrder create(CreateOrderReq createOrderReq) {
        String productId = createOrderReq.getProductId();
        AppProduct appProduct = appProductMapper.selectAppProductById(productId);
        if(Objects.isNull(appProduct)){
            return null;
        }

        String orderCallbackUrl="";
        ApiResult apiResult = orderRepo.create(fillOrderParam(createOrderReq.getUid(), productId, appProduct.getGid(), appProduct.getPrice(), appProduct.getName(), "0", appProduct.getDays(), orderCallbackUrl, createOrderReq.getChannel()),createOrderReq.getChannel());
        if(apiResult.getSuccess()){
            Map<String,Object> orderMap= (Map<String, Object>) apiResult.getData();
            String orderId= orderMap.get("id").toString();
            //创建订单
            AppOrder appOrder=new AppOrder();
            appOrder.setOrderId(orderId);
            appOrder.setUid(createOrderReq.getUid());
            appOrder.setChannel(createOrderReq.getChannel());//设置渠道
            appOrder.setTitle(appProduct.getName());
            appOrder.setPayStatus(0);
            appOrder.setPayType(appProduct.getPayType());
            appOrder.setAddDays(appProduct.getDays());
            appOrder.setPrice(appProduct.getPrice());
            appOrder.setCreateTime(new Date());
            appOrder.setUpdateTime(new Date());
            appOrderMapper.insertAppOrder(appOrder);
            return appOrder;
        }
        return null;
    }

    /**
     * 更新订单
     * @param orderId
     * @param thirdPartOrderId
     * @return
     */
    @Override
    public AppOrder updateOrder(String orderId, String thirdPartOrderId, String remark) {
        AppOrder orderInfo = appOrderMapper.selectAppOrderByOrderId(orderId);
        if(Objects.isNull(orderInfo)){
            return null;
        }
        //已经是支付状态
        if(orderInfo.getPayStatus().intValue()==1){
            return orderInfo;
        }
        ApiResult apiResult = orderRepo.update(orderId, thirdPartOrderId);
        //更新成功
        if(apiResult.getSuccess()){
            orderInfo.setPayStatus(1);
            orderInfo.setThirdPartOrderId(thirdPartOrderId);
            orderInfo.setRemark(remark);
            orderInfo.setUpdateTime(new Date());
            appOrderMapper.updateAppOrder(orderInfo);
            return orderInfo;
        }
        return null;
    }

    @Override
    public AppOrder giveVipDay(String uid,String channelCode,String title,Integer day){

        Map<String, Object> param = new HashMap<>();
        param.put("bizCode", Constants.BIZ_CODE);
        param.put("uid", uid);
        param.put("pid", Constants.PROJECT_PID);
        param.put("price", 0);
        param.put("title", title);
        param.put("gid",Constants.PROJECT_PID);
        param.put("type", Constants.ORDER_TYPE);
        param.put("addDays", day);
        param.put("status", "2");
        param.put("insertAuth", "true");//插入最新权限
        param.put("callbackUrl", "");
        param.put("passbackParams", "");
        param.put("dist",channelCode);//渠道标识
        Map<String, Object> authParam = new HashMap<>();
        authParam.put("bizCode", Constants.BIZ_CODE);
        authParam.put("uid", uid);
        authParam.put("pid", Constants.PROJECT_PID);
        authParam.put("type", Constants.ORDER_TYPE);
        authParam.put("title",title);
        authParam.put("addDays", day);
        authParam.put("channelCode", channelCode);

        param.put("authList", Collections.singletonList(authParam));

        ApiResult apiResult = orderRepo.create(param,channelCode);
        //创建成功
        if(apiResult.getSuccess()){
            Map<String,Object> orderMap= (Map<String, Object>) apiResult.getData();
            String orderId= orderMap.get("id").toString();
            //创建订单
            AppOrder appOrder=new AppOrder();
            appOrder.setOrderId(orderId);
            appOrder.setUid(uid);
            appOrder.setChannel(channelCode);//设置渠道
            appOrder.setTitle(title);
            appOrder.setPayStatus(1);
            appOrder.setPayType(3);
            appOrder.setAddDays(day);
            appOrder.setPrice(0L);
            appOrder.setCreateTime(new Date());
            appOrder.setUpdateTime(new Date());
            appOrderMapper.insertAppOrder(appOrder);
            return appOrder;
        }
        return null;
    }


    /**
     * 填充创建订单参数
     * @param uid
     * @param pid
     * @param gid
     * @param price
     * @param title
     * @param orderType
     * @param addDays
     * @param orderCallbackUrl
     * @return
     */
    private Map<String, Object> fillOrderParam(String uid, String pid, String gid, Long price, String title, String orderType, Integer addDays,String orderCallbackUrl,String channel) {
        Map<String, Object> param = new HashMap<>();
        param.put("bizCode", Constants.BIZ_CODE);
        param.put("uid", uid);
        param.put("pid", pid);
        param.put("price", price);
        param.put("title", title);
        param.put("type", orderType);
        param.put("addDays", addDays);
        param.put("callbackUrl", orderCallbackUrl);
        param.put("status", "0");
        param.put("insertAuth", "true");//插入最新权限
        param.put("gid",gid);
        Map<String, Object> authParam = new HashMap<>();
        authParam.put("bizCode", Constants.BIZ_CODE);
        authParam.put("uid", uid);
        authParam.put("pid", pid);
        authParam.put("gid",gid);
        authParam.put("type", orderType);
        authParam.put("title", title);
        authParam.put("addDays", addDays);
        authParam.put("channelCode", channel);
        param.put("authList", Arrays.asList(authParam));
        return param;
    }

}
