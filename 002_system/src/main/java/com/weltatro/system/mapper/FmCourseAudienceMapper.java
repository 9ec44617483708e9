package com.weltatro.system.mapper;

import com.weltatro.system.domain.FmCourseAudience;

import java.util.List;

/**
 * 课程适用范围Mapper接口
 */
public interface FmCourseAudienceMapper {
    /**
     * 查询课程适用范围
     */
    FmCourseAudience selectFmCourseAudienceById(Long id);

    /**
     * 查询课程适用范围列表
     */
    List<FmCourseAudience> selectFmCourseAudienceList(FmCourseAudience fmCourseAudience);

    /**
     * 新增课程适用范围
     */
    int insertFmCourseAudience(FmCourseAudience fmCourseAudience);

    /**
     * 修改课程适用范围
     */
    int updateFmCourseAudience(FmCourseAudience fmCourseAudience);

    /**
     * 删除课程适用范围
     */
    int deleteFmCourseAudienceById(Long id);

    /**
     * 批量删除课程适用范围
     */
    int deleteFmCourseAudienceByIds(Long[] ids);
}
