/*
 * Stores a follow relation, in which fansId is the follower and uid is the user being followed.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 粉丝对象 app_user_fans
 */
@Data
public class AppUserFans extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 被关注的用户ID */
    private String uid;

    /** 粉丝用户ID */
    private String fansId;
}
