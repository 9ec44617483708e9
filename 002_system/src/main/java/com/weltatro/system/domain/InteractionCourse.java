/*
 * Holds an interactive course filter that carries only a subject type, 0 or 1.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 互动课程对象
 */
@Data
public class InteractionCourse extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 类型 0语文 1数学 */
    private Integer type;
}
