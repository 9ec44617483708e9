/*
 * Declares the content of an interactive courseware gas station, holding only the fields inherited
 * from BaseEntity.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 互动课件加油站内容对象
 */
@Data
public class InteractionCourseWareLinkGasStationContent extends BaseEntity {
    private static final long serialVersionUID = 1L;
}
