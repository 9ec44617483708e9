/*
 * Holds an application record for table app_application_info: its id, its title and a numeric
 * enabled or disabled status.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 应用信息对象 app_application_info
 */
@Data
public class AppApplicationInfo extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 应用名称 */
    private String title;

    /** 状态 0正常 1禁用 */
    private Integer status;
}
