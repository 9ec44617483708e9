package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 用户学习记录对象 public_use_log
 */
@Data
public class PublicUseLog extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 用户ID */
    private String uid;

    /** 学习对象id */
    private Long targetId;

    /** 学习对象标题 */
    private String targetTitle;

    /** 类型 0图书馆 1听听FM */
    private Integer type;

    /** 统计次数 */
    private Integer count;
}
