/*
 * Holds one titled content item that belongs to the topic block referenced by blockTopicId.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 专题内容对象 app_block_topic_content
 */
@Data
public class AppBlockTopicContent extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 专题id */
    private Long blockTopicId;

    /** 内容标题 */
    private String title;
}
