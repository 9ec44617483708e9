package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 用户聊天对象 app_user_chat
 */
@Data
public class AppUserChat extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 聊天key */
    private String chatKey;

    /** 发送者ID */
    private String senderUid;

    /** 接收者ID */
    private String receiverUid;

    /** 消息内容 */
    private String content;

    /** 读取状态 0未读 1已读 */
    private Integer readStatus;

    /** 删除状态 */
    private String del;
}
