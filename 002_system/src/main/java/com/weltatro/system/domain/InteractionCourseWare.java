/*
 * Holds an interactive courseware item of a course, its status, and the per-link star entries
 * attached as InteractionCourseWareLinkStar objects.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import java.util.List;

import lombok.Data;

/**
 * 互动课件对象
 */
@Data
public class InteractionCourseWare extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 课程id */
    private Long courseId;

    /** 状态 */
    private Integer status;

    /** 环节星级 */
    private List<InteractionCourseWareLinkStar> linkStarList;
}
