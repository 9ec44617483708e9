/*
 * Links a course to a menu series through barSeriesId and courseId, with string flags for its
 * disabled and deleted state.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 系列课程对象 app_series_course
 */
@Data
public class AppSeriesCourse extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 系列id */
    private Long barSeriesId;

    /** 课程id */
    private Long courseId;

    /** 禁用状态 */
    private String status;

    /** 删除状态 */
    private String del;
}
