/*
 * Holds a course together with its courseware list and wareIndex, which CourseServiceImpl fills
 * with the id of the courseware to play.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import java.util.List;

import lombok.Data;

/**
 * 课程对象 course
 */
@Data
public class Course extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 课程标题 */
    private String title;

    /** 课件列表 */
    private List<CourseWare> courseWareList;

    /** 当前课件id */
    private Long wareIndex;
}
