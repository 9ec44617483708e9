/*
 * Serves course-ware records by passing each request to InteractionCourseWareMapper, its single
 * injected dependency, after setting a little state first. List queries are forced to status 0,
 * inserts get a creation time and updates get an update time. Lookups and deletes pass through
 * unchanged, and every method returns whatever the mapper returns.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.InteractionCourseWare;
import com.weltatro.system.mapper.InteractionCourseWareMapper;
import com.weltatro.system.service.IInteractionCourseWareService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 课件Service业务层处理
 * 
 * 
 */
@Service
public class InteractionCourseWareServiceImpl implements IInteractionCourseWareService 
{
    @Autowired
    private InteractionCourseWareMapper interactionCourseWareMapper;

    /**
     * 查询课件
     * 
     * @param id 课件主键
     * @return 课件
     */
    @Override
    public InteractionCourseWare selectInteractionCourseWareById(Long id)
    {
        return interactionCourseWareMapper.selectInteractionCourseWareById(id);
    }

    /**
     * 查询课件列表
     * 
     * @param interactionCourseWare 课件
     * @return 课件
     */
    @Override
    public List<InteractionCourseWare> selectInteractionCourseWareList(InteractionCourseWare interactionCourseWare)
    {
        // The caller's filter object is changed in place, so any status it carried is overwritten
        // and only status-0 rows are asked for. The same object still holds status 0 after the
        // call returns.
        interactionCourseWare.setStatus(0);
        return interactionCourseWareMapper.selectInteractionCourseWareList(interactionCourseWare);
    }

    /**
     * 新增课件
     * 
     * @param interactionCourseWare 课件
     * @return 结果
     */
    @Override
    public int insertInteractionCourseWare(InteractionCourseWare interactionCourseWare)
    {
        // The creation time comes from the server clock here and overwrites any value the caller
        // supplied.
        interactionCourseWare.setCreateTime(DateUtils.getNowDate());
        return interactionCourseWareMapper.insertInteractionCourseWare(interactionCourseWare);
    }

    /**
     * 修改课件
     * 
     * @param interactionCourseWare 课件
     * @return 结果
     */
    @Override
    public int updateInteractionCourseWare(InteractionCourseWare interactionCourseWare)
    {
        // Only the update time is stamped, and the creation time on the object is left as the
        // caller sent it.
        interactionCourseWare.setUpdateTime(DateUtils.getNowDate());
        return interactionCourseWareMapper.updateInteractionCourseWare(interactionCourseWare);
    }

    /**
     * 批量删除课件
     * 
     * @param ids 需要删除的课件主键
     * @return 结果
     */
    @Override
    public int deleteInteractionCourseWareByIds(Long[] ids)
    {
        // The array is forwarded as given, so the mapper receives an empty or null array
        // unchecked.
        return interactionCourseWareMapper.deleteInteractionCourseWareByIds(ids);
    }

    /**
     * 删除课件信息
     * 
     * @param id 课件主键
     * @return 结果
     */
    @Override
    public int deleteInteractionCourseWareById(Long id)
    {
        return interactionCourseWareMapper.deleteInteractionCourseWareById(id);
    }
}
