/*
 * Holds a star entry that ties a user, by uid, to the courseware referenced by wareId.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 互动课件环节星级对象
 */
@Data
public class InteractionCourseWareLinkStar extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 课件id */
    private Long wareId;

    /** 用户ID */
    private String uid;
}
