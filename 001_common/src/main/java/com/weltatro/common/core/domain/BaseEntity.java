/*
 * Audit columns shared by the domain entities: who created or last updated a row, when, and a
 * free-text remark; Lombok generates the accessors, equals and hashCode.
 */
package com.weltatro.common.core.domain;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Entity基类
 */
@Data
public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 创建者 */
    private String createBy;

    /** 创建时间 */
    private Date createTime;

    /** 更新者 */
    private String updateBy;

    /** 更新时间 */
    private Date updateTime;

    /** 备注 */
    private String remark;
}
