/*
 * Holds one chat index record that pairs two user IDs with a shared chat key and a deletion status
 * flag.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

@Data
public class AppUserChatIdx extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 用户A ID */
    private String aUid;
    
    /** 用户B ID */
    private String bUid;

    /** 聊天key */
    @Excel(name = "聊天key")
    private String chatKey;

    /** 删除状态 */
    @Excel(name = "删除状态", readConverterExp = "0==正常,1=删除")
    private String del;

}
