package com.weltatro.system.domain.vo;

import com.weltatro.system.domain.AppUser;

import lombok.Data;

/**
 * 聊天消息
 */
@Data
public class UserChatVo {
    /** 消息id */
    private Long id;

    /** 发送者ID */
    private String senderUid;

    /** 接收者ID */
    private String receiverUid;

    /** 消息内容 */
    private String content;

    /** 读取状态 */
    private Integer readStatus;

    /** 发送时间（毫秒） */
    private Long createTime;

    /** 对方用户ID */
    private String uid;

    /** 对方用户 */
    private AppUser user;

    /** 关注状态 */
    private Integer interestStatus;
}
