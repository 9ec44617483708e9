/*
 * Holds one courseware item of a course; when CourseServiceImpl loads a course, it lists only the
 * items whose status and del are both "0".
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 课程内容对象 course_ware
 */
@Data
public class CourseWare extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 课程id */
    private Long courseId;

    /** 课件标题 */
    private String title;

    /** 播放数 */
    private Integer playCount;

    /** 禁用状态 */
    private String status;

    /** 删除状态 */
    private String del;
}
