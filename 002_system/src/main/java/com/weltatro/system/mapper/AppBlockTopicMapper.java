package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBlockTopic;

import java.util.List;

/**
 * 专题Mapper接口
 */
public interface AppBlockTopicMapper {
    /**
     * 查询专题列表
     */
    List<AppBlockTopic> selectAppBlockTopicList(AppBlockTopic appBlockTopic);
}
