/*
 * Declares an interactive course report that has only the fields inherited from BaseEntity.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 互动课报告对象
 */
@Data
public class InteractionReport extends BaseEntity {
    private static final long serialVersionUID = 1L;
}
