/*
 * Describes a topic block shown under a menu bar, ordered by sort and rendered with the template
 * that blockTopicTemplateId refers to.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 专题对象 app_block_topic
 */
@Data
public class AppBlockTopic extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 菜单id */
    private Long barId;

    /** 专题标题 */
    private String title;

    /** 显示顺序 */
    private Integer sort;

    /** 专题模板id */
    private Long blockTopicTemplateId;
}
