/*
 * Declares InteractionWrongQuestion operations: lookup by id, listing by an example, a query by
 * link content id, insert, update, and deletes by id, by ids, or by uid with linkContentId.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.InteractionWrongQuestion;

import java.util.List;

public interface IInteractionWrongQuestionService {
    InteractionWrongQuestion selectInteractionWrongQuestionById(Long id);
    List<InteractionWrongQuestion> selectInteractionWrongQuestionList(InteractionWrongQuestion question);

    /**
     * Takes a uid and a type besides linkContentId, and reports through an AjaxResult rather than
     * a list.
     */
    AjaxResult selectQuestionByLinkContentId(String uid, Long linkContentId, Integer type);

    int insertInteractionWrongQuestion(InteractionWrongQuestion question);
    int updateInteractionWrongQuestion(InteractionWrongQuestion question);
    int deleteInteractionWrongQuestionByIds(Long[] ids);
    int deleteInteractionWrongQuestionById(Long id);
    /**
     * Deletes by uid and linkContentId together, not by question id like the two deletes above.
     */
    int deleteByLinkContentId(String uid, Long linkContentId);

}
