/*
 * Thin service over the audience mapper. Lookups, list queries and deletes go to the mapper
 * unchanged, and insert stamps the creation time first.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.FmCourseAudience;
import com.weltatro.system.mapper.FmCourseAudienceMapper;
import com.weltatro.system.service.IFmCourseAudienceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FmCourseAudienceServiceImpl implements IFmCourseAudienceService {
    @Autowired
    private FmCourseAudienceMapper fmCourseAudienceMapper;

    @Override
    public FmCourseAudience selectFmCourseAudienceById(Long id) {
        return fmCourseAudienceMapper.selectFmCourseAudienceById(id);
    }

    /**
     * The passed object acts as the query filter, and the mapper decides which fields it matches
     * on.
     */
    @Override
    public List<FmCourseAudience> selectFmCourseAudienceList(FmCourseAudience fmCourseAudience) {
        return fmCourseAudienceMapper.selectFmCourseAudienceList(fmCourseAudience);
    }

    @Override
    public int insertFmCourseAudience(FmCourseAudience fmCourseAudience) {
        // The creation time overwrites any value the caller set.
        fmCourseAudience.setCreateTime(DateUtils.getNowDate());
        return fmCourseAudienceMapper.insertFmCourseAudience(fmCourseAudience);
    }

    @Override
    public int updateFmCourseAudience(FmCourseAudience fmCourseAudience) {
        // Unlike insert, no timestamp is set here, and the object goes to the mapper as passed.
        return fmCourseAudienceMapper.updateFmCourseAudience(fmCourseAudience);
    }

    /**
     * Batch delete hands the whole id array to the mapper in one call.
     */
    @Override
    public int deleteFmCourseAudienceByIds(Long[] ids) {
        return fmCourseAudienceMapper.deleteFmCourseAudienceByIds(ids);
    }

    @Override
    public int deleteFmCourseAudienceById(Long id) {
        return fmCourseAudienceMapper.deleteFmCourseAudienceById(id);
    }
}
