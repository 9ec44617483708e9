package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;
import com.weltatro.system.domain.vo.AuthAggregateVo;

import lombok.Data;

/**
 * app用户对象 app_user
 */
@Data
public class AppUser extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 用户ID */
    private String uid;

    /** 中台用户编号 */
    private String eid;

    /** 昵称 */
    private String nickName;

    /** 昵称拼音 */
    private String pinyin;

    /** 昵称首字母 */
    private String initial;

    /** 头像 */
    private String avatar;

    /** 性别 0女 1男 */
    private Integer gender;

    /** 年级 0非会员 */
    private Integer grade;

    /** 在线状态 0在线 1离线 */
    private Integer isOnline;

    /** 手机号 */
    private String mobile;

    /** 微信openid */
    private String wxOpenId;

    /** 微信unionid */
    private String wxUnionId;

    /** 渠道 */
    private String channel;

    /** 删除/注销状态 */
    private String del;

    /** 权限信息 */
    private AuthAggregateVo authAggregate;
}
