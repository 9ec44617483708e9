package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 兑换码对象 app_card
 */
@Data
public class AppCard extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 兑换码 */
    private String cardNo;

    /** 天数 */
    private Integer addDays;

    /** 状态 0未使用 1已使用 */
    private Integer status;

    /** 使用者ID */
    private String uid;

    /** 兑换订单id */
    private String orderId;
}
