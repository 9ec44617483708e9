/*
 * Stores one user complaint, with the filer's uid and the text; AppComplaintServiceImpl stamps its
 * creation time.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 投诉对象 app_complaint
 */
@Data
public class AppComplaint extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 用户ID */
    private String uid;

    /** 投诉内容 */
    private String content;
}
