package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 用户课程观看记录对象 app_user_ware_record
 */
@Data
public class AppUserWareRecord extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 用户ID */
    private String uid;

    /** 课程id */
    private Long courseId;

    /** 最后观看的课件id */
    private Long wareId;

    /** 类型 0课程 1FM */
    private Integer type;
}
