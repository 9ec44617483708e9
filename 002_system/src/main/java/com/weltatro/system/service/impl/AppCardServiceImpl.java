package com.weltatro.system.service.impl;

import com.weltatro.common.constant.BaseConstant;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.RedisHelper;
import com.weltatro.system.domain.AppCard;
import com.weltatro.system.domain.AppOrder;
import com.weltatro.system.mapper.AppCardMapper;
import com.weltatro.system.service.IAppCardService;
import com.weltatro.system.service.IAppOrderService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 激活码Service业务层处理
 * 
 * 
 */
@Service
public class AppCardServiceImpl implements IAppCardService 
{
    @Autowired
    private AppCardMapper appCardMapper;
    @Autowired
    private IAppOrderService appOrderService;
    @Autowired
    private RedisHelper redisHelper;
    /**
     * 查询激活码
     * 
     * @param id 激活码主键
     * @return 激活码
     */
    @Override
    public AppCard selectAppCardById(Long id)
    {
        return appCardMapper.selectAppCardById(id);
    }

    /**
     * 查询激活码列表
     * 
     * @param appCard 激活码
     * @return 激活码
     */
    @Override
    public List<AppCard> selectAppCardList(AppCard appCard)
    {
        return appCardMapper.selectAppCardList(appCard);
    }

    /**
     * 新增激活码
     * 
     * @param appCard 激活码
     * @return 结果
     */
    @Override
    public int insertAppCard(AppCard appCard)
    {
        appCard.setCreateTime(DateUtils.getNowDate());
        return appCardMapper.insertAppCard(appCard);
    }

    /**
     * 修改激活码
     * 
     * @param appCard 激活码
     * @return 结果
     */
    @Override
    public int updateAppCard(AppCard appCard)
    {
        appCard.setUpdateTime(DateUtils.getNowDate());
        return appCardMapper.updateAppCard(appCard);
    }

    /**
     * 批量删除激活码
     * 
     * @param ids 需要删除的激活码主键
     * @return 结果
     */
    @Override
    public int deleteAppCardByIds(Long[] ids)
    {
        return appCardMapper.deleteAppCardByIds(ids);
    }

    /**
     * 删除激活码信息
     * 
     * @param id 激活码主键
     * @return 结果
     */
    @Override
    public int deleteAppCardById(Long id)
    {
        return appCardMapper.deleteAppCardById(id);
    }
    @Override
    public AjaxResult exchange(String uid,String channelCode,String cardNo){
        AppCard appCard=appCardMapper.selectAppCardByCode(cardNo);
        Map<String,String> map=new HashMap<>();
        if (appCard==null){
            map.put("status", "1");
            map.put("data", "兑换码输入错误，请重新输入！");
            return AjaxResult.success(map);
        }
        // 同一兑换码同时只能有一个兑换在进行
        String redisKey = BaseConstant.CARD_EXCHANGE_LOCK_KEY + "_" + cardNo;
        if (!redisHelper.lock(redisKey, uid)) {
            map.put("status", "1");
            map.put("data", "兑换码正在兑换中，请稍后再试！");
            return AjaxResult.success(map);
        }
        try {
            appCard = appCardMapper.selectAppCardByCode(cardNo);
            if(appCard.getStatus()==1){
                map.put("status", "1");
                map.put("data", "兑换码已被激活！");
                return AjaxResult.success(map);
            }
            // 给用户添加vip天数
            AppOrder appOrder=appOrderService.giveVipDay(uid, channelCode,"激活码兑换",appCard.getAddDays());
            if (appOrder == null) {
                map.put("status", "1");
                map.put("data", "兑换失败，请稍后再试！");
                return AjaxResult.success(map);
            }
            appCard.setOrderId(appOrder.getOrderId());
            appCard.setUid(uid);
            appCard.setStatus(1);
            appCard.setUpdateTime(new Date());
            appCardMapper.updateAppCard(appCard);
        } finally {
            redisHelper.unLock(redisKey);
        }
        map.put("status", "0");
        map.put("data", "恭喜您，激活成功");
        return AjaxResult.success(map);
    }
}
