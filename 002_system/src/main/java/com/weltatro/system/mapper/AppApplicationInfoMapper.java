package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppApplicationInfo;

import java.util.List;

/**
 * 应用信息Mapper接口
 */
public interface AppApplicationInfoMapper {
    /**
     * 查询应用信息列表
     */
    List<AppApplicationInfo> selectAppApplicationInfoList(AppApplicationInfo appApplicationInfo);
}
