/*
 * Manages users' wrong-question records through InteractionWrongQuestionMapper, and in one query
 * also reads course-ware link contents through InteractionCourseWareLinkContentMapper. Most
 * methods forward to the mapper, stamping a creation time on insert and an update time on update.
 * selectQuestionByLinkContentId pages a user's wrong questions for one link content, then swaps
 * the page rows for the matching link-content records while keeping the paging totals. It wraps
 * the table in an AjaxResult. deleteByLinkContentId removes records by the same user and
 * link-content pair.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.PageUtils;
import com.weltatro.system.domain.InteractionCourseWareLinkContent;
import com.weltatro.system.domain.InteractionWrongQuestion;
import com.weltatro.system.mapper.InteractionCourseWareLinkContentMapper;
import com.weltatro.system.mapper.InteractionWrongQuestionMapper;
import com.weltatro.system.service.IInteractionWrongQuestionService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户错题Service业务层处理
 * 
 * 
 */
@Service
public class InteractionWrongQuestionServiceImpl implements IInteractionWrongQuestionService 
{
    @Autowired
    private InteractionWrongQuestionMapper interactionWrongQuestionMapper;
    /**
     * Used only by selectQuestionByLinkContentId, to turn wrong-question rows into link-content
     * rows.
     */
    @Autowired
    private InteractionCourseWareLinkContentMapper interactionCourseWareLinkContentMapper;

    /**
     * 查询用户错题
     * 
     * @param id 用户错题主键
     * @return 用户错题
     */
    @Override
    public InteractionWrongQuestion selectInteractionWrongQuestionById(Long id)
    {
        return interactionWrongQuestionMapper.selectInteractionWrongQuestionById(id);
    }

    /**
     * 查询用户错题列表
     * 
     * @param interactionWrongQuestion 用户错题
     * @return 用户错题
     */
    @Override
    public List<InteractionWrongQuestion> selectInteractionWrongQuestionList(InteractionWrongQuestion interactionWrongQuestion)
    {
        return interactionWrongQuestionMapper.selectInteractionWrongQuestionList(interactionWrongQuestion);
    }

    @Override
    public AjaxResult selectQuestionByLinkContentId(String uid, Long linkContentId, Integer courseType) {
        // 根据用户的ID以及课件的环节ID获取用户的所有错题ID
        InteractionWrongQuestion question = new InteractionWrongQuestion();
        question.setUid(uid);
        question.setLinkContentId(linkContentId);
        // Paging is started right before the list query so that it applies to that query. Another
        // query placed between the two calls could take the paging instead.
        PageUtils.startPage();
        List<InteractionWrongQuestion> questions = interactionWrongQuestionMapper.selectInteractionWrongQuestionList(question);
        // The table is built from the wrong-question list first, so its total and page figures
        // describe the wrong questions and not the link contents that replace its rows below.
        TableDataInfo dataTable = PageUtils.getDataTable(questions);
        if (questions != null && questions.size() > 0) {
            List<Long> linkContentIdList = new ArrayList<>();
            // Ids are collected one per row in row order, duplicates included. For example, a page
            // of 3 wrong questions gives a list of 3 entries.
            questions.stream().forEach(r -> linkContentIdList.add(r.getLinkContentId()));
            List<InteractionCourseWareLinkContent> linkContents = interactionCourseWareLinkContentMapper.selectLinkContentByIds(linkContentIdList);
            // When nothing matched, this branch is skipped and the table keeps the empty
            // wrong-question list as its rows.
            dataTable.setRows(linkContents);
        }
        return AjaxResult.success(dataTable);
    }




    /**
     * 新增用户错题
     * 
     * @param interactionWrongQuestion 用户错题
     * @return 结果
     */
    @Override
    public int insertInteractionWrongQuestion(InteractionWrongQuestion interactionWrongQuestion)
    {
        interactionWrongQuestion.setCreateTime(DateUtils.getNowDate());
        return interactionWrongQuestionMapper.insertInteractionWrongQuestion(interactionWrongQuestion);
    }

    /**
     * 修改用户错题
     * 
     * @param interactionWrongQuestion 用户错题
     * @return 结果
     */
    @Override
    public int updateInteractionWrongQuestion(InteractionWrongQuestion interactionWrongQuestion)
    {
        interactionWrongQuestion.setUpdateTime(DateUtils.getNowDate());
        return interactionWrongQuestionMapper.updateInteractionWrongQuestion(interactionWrongQuestion);
    }

    /**
     * 批量删除用户错题
     * 
     * @param ids 需要删除的用户错题主键
     * @return 结果
     */
    @Override
    public int deleteInteractionWrongQuestionByIds(Long[] ids)
    {
        return interactionWrongQuestionMapper.deleteInteractionWrongQuestionByIds(ids);
    }

    /**
     * 删除用户错题信息
     * 
     * @param id 用户错题主键
     * @return 结果
     */
    @Override
    public int deleteInteractionWrongQuestionById(Long id)
    {
        return interactionWrongQuestionMapper.deleteInteractionWrongQuestionById(id);
    }

    @Override
    public int deleteByLinkContentId(String uid, Long linkContentId) {
        // Only uid and linkContentId are set on this filter, and the whole object is handed to the
        // mapper as the delete criteria. The mapper's count is returned unchanged.
        InteractionWrongQuestion interactionWrongQuestion = new InteractionWrongQuestion();
        interactionWrongQuestion.setUid(uid);
        interactionWrongQuestion.setLinkContentId(linkContentId);
        return interactionWrongQuestionMapper.deleteByLinkContentId(interactionWrongQuestion);
    }
}
