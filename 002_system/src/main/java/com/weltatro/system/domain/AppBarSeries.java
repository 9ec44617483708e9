/*
 * Represents a series under a menu bar, linked through barId, with string flags for its disabled
 * and deleted state.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 菜单系列对象 app_bar_series
 */
@Data
public class AppBarSeries extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 菜单id */
    private Long barId;

    /** 系列标题 */
    private String title;

    /** 禁用状态 */
    private String status;

    /** 删除状态 */
    private String del;
}
