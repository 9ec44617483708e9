package com.weltatro.system.mapper;

import com.weltatro.system.domain.InteractionCourseWareRecommend;

import java.util.List;

/**
 * 课程课件-推荐Mapper接口
 */
public interface InteractionCourseWareRecommendMapper {
    /**
     * 查询课程课件-推荐
     */
    InteractionCourseWareRecommend selectInteractionCourseWareRecommendById(Long id);

    /**
     * 查询课程课件-推荐列表
     */
    List<InteractionCourseWareRecommend> selectInteractionCourseWareRecommendList(InteractionCourseWareRecommend interactionCourseWareRecommend);

    /**
     * 新增课程课件-推荐
     */
    int insertInteractionCourseWareRecommend(InteractionCourseWareRecommend interactionCourseWareRecommend);

    /**
     * 修改课程课件-推荐
     */
    int updateInteractionCourseWareRecommend(InteractionCourseWareRecommend interactionCourseWareRecommend);

    /**
     * 删除课程课件-推荐
     */
    int deleteInteractionCourseWareRecommendById(Long id);

    /**
     * 批量删除课程课件-推荐
     */
    int deleteInteractionCourseWareRecommendByIds(Long[] ids);
}
