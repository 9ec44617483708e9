/*
 * Records that the user with uid is a listener of the FM course referenced by courseId.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * FM课程听众对象 fm_course_audience
 */
@Data
public class FmCourseAudience extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 课程id */
    private Long courseId;

    /** 用户ID */
    private String uid;
}
