/*
 * Records that the user with uid liked the comment referenced by courseMessageId.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 评论点赞对象 course_message_good
 */
@Data
public class CourseMessageGood extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 评论id */
    private Long courseMessageId;

    /** 用户ID */
    private String uid;
}
