/*
 * Declares a gas-station section of interactive courseware that has only the fields inherited from
 * BaseEntity.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 互动课件加油站对象
 */
@Data
public class InteractionCourseWareLinkGasStation extends BaseEntity {
    private static final long serialVersionUID = 1L;
}
