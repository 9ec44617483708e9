/*
 * Holds an FM course with its FmCourseWare list and a wareIndex for the current courseware id, in
 * the same shape as Course.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import java.util.List;

import lombok.Data;

/**
 * FM课程对象 fm_course
 */
@Data
public class FmCourse extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 课程标题 */
    private String title;

    /** 课件列表 */
    private List<FmCourseWare> courseWareList;

    /** 当前课件id */
    private Long wareIndex;
}
