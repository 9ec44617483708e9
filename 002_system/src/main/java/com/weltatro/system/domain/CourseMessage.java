/*
 * Holds one comment that a user posted on a course, keyed by courseId and the poster's uid.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 课程评论对象 course_message
 */
@Data
public class CourseMessage extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 课程id */
    private Long courseId;

    /** 用户ID */
    private String uid;

    /** 评论内容 */
    private String content;
}
