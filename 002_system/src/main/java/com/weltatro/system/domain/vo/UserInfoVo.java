package com.weltatro.system.domain.vo;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class UserInfoVo {
    /** 用户ID */
    private String uid;

    /** 中台用户编号 */
    private String eid;

    /** 头像 */
    private String avatar;

    /** 昵称 */
    private String nickName;

    /** 在线状态 */
    private Integer isOnline;

    /** 粉丝数 */
    private Integer fansCount;

    /** 关注数 */
    private Integer interestCount;

    /** 关注状态 0未关注 1已关注 2互相关注 */
    private Integer interestStatus;
}
