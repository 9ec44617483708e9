/*
 * Describes a recommended interactive course and courseware, scoped by grade and by subject type,
 * 0 or 1.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 推荐课程对象
 */
@Data
public class InteractionCourseWareRecommend extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 课程id */
    private Long courseId;

    /** 课件id */
    private Long wareId;

    /** 年级 */
    private Integer grade;

    /** 类型 0语文 1数学 */
    private Integer type;
}
