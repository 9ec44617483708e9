/*
 * Records a user's study shown on the home page: the course and courseware studied, with a numeric
 * type and status.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * app首页用户学习记录对象
 */
@Data
public class InteractionUserStudyLog extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 用户ID */
    private String uid;

    /** 类型 */
    private Integer type;

    /** 课程id */
    private Long courseId;

    /** 课件id */
    private Long wareId;

    /** 状态 */
    private Integer status;
}
