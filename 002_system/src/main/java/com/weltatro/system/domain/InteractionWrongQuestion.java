/*
 * Records a question that the user with uid answered wrongly, identified by the id of its link
 * content.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 错题对象
 */
@Data
public class InteractionWrongQuestion extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 用户ID */
    private String uid;

    /** 环节内容id */
    private Long linkContentId;
}
