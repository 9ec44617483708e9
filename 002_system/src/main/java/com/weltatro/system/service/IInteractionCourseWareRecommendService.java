/*
 * Declares storage operations for InteractionCourseWareRecommend records. The list query is shaped
 * differently from the rest.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.InteractionCourseWareRecommend;
import com.weltatro.system.domain.vo.InteractionCourseRecommendVo;

import java.util.List;

public interface IInteractionCourseWareRecommendService {
    InteractionCourseWareRecommend selectInteractionCourseWareRecommendById(Long id);
    /**
     * Unlike the other list methods, filters only by user id and returns
     * InteractionCourseRecommendVo view objects instead of the entity type.
     */
    List<InteractionCourseRecommendVo> selectInteractionCourseWareRecommendList(String uid);
    int insertInteractionCourseWareRecommend(InteractionCourseWareRecommend recommend);
    int updateInteractionCourseWareRecommend(InteractionCourseWareRecommend recommend);
    int deleteInteractionCourseWareRecommendByIds(Long[] ids);
    int deleteInteractionCourseWareRecommendById(Long id);
}
