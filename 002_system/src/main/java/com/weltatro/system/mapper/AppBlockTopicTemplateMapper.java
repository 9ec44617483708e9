package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBlockTopicTemplate;

/**
 * 专题模板Mapper接口
 */
public interface AppBlockTopicTemplateMapper {
    /**
     * 查询专题模板
     */
    AppBlockTopicTemplate selectAppBlockTopicTemplateById(Long id);
}
