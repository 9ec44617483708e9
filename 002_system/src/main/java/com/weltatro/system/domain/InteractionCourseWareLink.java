/*
 * Declares an interactive courseware link that carries only the fields inherited from BaseEntity.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 互动课件环节对象
 */
@Data
public class InteractionCourseWareLink extends BaseEntity {
    private static final long serialVersionUID = 1L;
}
