package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.RedisHelper;
import com.weltatro.system.domain.PublicUseLog;
import com.weltatro.system.mapper.PublicUseLogMapper;
import com.weltatro.system.service.IPublicUseLogService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 课件使用上课版、自习版 统计Service业务层处理
 * 
 * 
 */
@Service
public class PublicUseLogServiceImpl implements IPublicUseLogService
{
    @Autowired
    private PublicUseLogMapper publicUseLogMapper;

    @Autowired
    RedisHelper redisHelper;

    /**
     * 查询课件使用上课版、自习版 统计
     * 
     * @param id 课件使用上课版、自习版 统计主键
     * @return 课件使用上课版、自习版 统计
     */
    @Override
    public PublicUseLog selectPublicUseLogById(Long id)
    {
        return publicUseLogMapper.selectPublicUseLogById(id);
    }

    /**
     * 查询课件使用上课版、自习版 统计列表
     * 
     * @param publicUseLog 课件使用上课版、自习版 统计
     * @return 课件使用上课版、自习版 统计
     */
    @Override
    public List<PublicUseLog> selectPublicUseLogList(PublicUseLog publicUseLog)
    {
        return publicUseLogMapper.selectPublicUseLogList(publicUseLog);
    }

    /**
     * 新增课件使用上课版、自习版 统计
     * 
     * @param publicUseLog 课件使用上课版、自习版 统计
     * @return 结果
     */
    @Override
    public int insertPublicUseLog(PublicUseLog publicUseLog)
    {

        Date nowDate = DateUtils.getNowDate();
        publicUseLog.setCreateTime(nowDate);
        publicUseLog.setUpdateTime(nowDate);
        return publicUseLogMapper.insertPublicUseLog(publicUseLog);
    }

    /**
     * 修改课件使用上课版、自习版 统计
     * 
     * @param publicUseLog 课件使用上课版、自习版 统计
     * @return 结果
     */
    @Override
    public int updatePublicUseLog(PublicUseLog publicUseLog)
    {
        return publicUseLogMapper.updatePublicUseLog(publicUseLog);
    }

    /**
     * 批量删除课件使用上课版、自习版 统计
     * 
     * @param ids 需要删除的课件使用上课版、自习版 统计主键
     * @return 结果
     */
    @Override
    public int deletePublicUseLogByIds(Long[] ids)
    {
        return publicUseLogMapper.deletePublicUseLogByIds(ids);
    }

    /**
     * 删除课件使用上课版、自习版 统计信息
     * 
     * @param id 课件使用上课版、自习版 统计主键
     * @return 结果
     */
    @Override
    public int deletePublicUseLogById(Long id)
    {
        return publicUseLogMapper.deletePublicUseLogById(id);
    }




}
