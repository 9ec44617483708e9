/*
 * Names a template that topic blocks refer to through their blockTopicTemplateId field.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 专题模板对象 app_block_topic_template
 */
@Data
public class AppBlockTopicTemplate extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 模板名称 */
    private String title;
}
