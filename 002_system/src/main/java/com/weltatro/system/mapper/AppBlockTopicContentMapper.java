package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBlockTopicContent;

import java.util.List;

/**
 * 专题内容Mapper接口
 */
public interface AppBlockTopicContentMapper {
    /**
     * 查询专题内容列表
     */
    List<AppBlockTopicContent> selectAppBlockTopicContentList(AppBlockTopicContent appBlockTopicContent);
}
