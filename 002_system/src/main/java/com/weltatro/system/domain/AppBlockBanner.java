package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * banner对象 app_block_banner
 */
@Data
public class AppBlockBanner extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 类型 0左侧 1顶部 */
    private Integer type;

    /** 标题 */
    private String title;

    /** 禁用状态 */
    private String status;

    /** 删除状态 */
    private String del;
}
