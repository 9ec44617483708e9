package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 商品对象 app_product
 */
@Data
public class AppProduct extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 商品id */
    private String id;

    /** 商品名称 */
    private String name;

    /** 中台权限组id */
    private String gid;

    /** 价格 */
    private Long price;

    /** 天数 */
    private Integer days;

    /** 类型（0=月包，1=年包，2=终身,3=其它） */
    private Integer payType;

    /** 渠道 */
    private String channel;

    /** 状态 0上架 1下架 */
    private Integer status;
}
