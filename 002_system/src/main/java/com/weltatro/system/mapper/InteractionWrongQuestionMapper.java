/*
 * Declares InteractionWrongQuestion data access: Long-id lookup, example-filtered list, insert,
 * update, deletes by id or id array, and a delete driven by a link content id.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.InteractionWrongQuestion;

import java.util.List;

/**
 * 答题错误记录Mapper接口
 */
public interface InteractionWrongQuestionMapper {
    /**
     * 查询答题错误记录
     */
    InteractionWrongQuestion selectInteractionWrongQuestionById(Long id);

    /**
     * 查询答题错误记录列表
     */
    List<InteractionWrongQuestion> selectInteractionWrongQuestionList(InteractionWrongQuestion interactionWrongQuestion);

    /**
     * 新增答题错误记录
     */
    int insertInteractionWrongQuestion(InteractionWrongQuestion interactionWrongQuestion);

    /**
     * 修改答题错误记录
     */
    int updateInteractionWrongQuestion(InteractionWrongQuestion interactionWrongQuestion);

    /**
     * 删除答题错误记录
     */
    int deleteInteractionWrongQuestionById(Long id);

    /**
     * 批量删除答题错误记录
     */
    int deleteInteractionWrongQuestionByIds(Long[] ids);

    /**
     * Takes a whole InteractionWrongQuestion as the query rather than a bare id, so the caller
     * sets the values to match on that object before the call.
     */
    int deleteByLinkContentId(InteractionWrongQuestion query);
}
