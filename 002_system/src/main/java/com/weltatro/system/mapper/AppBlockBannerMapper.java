package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBlockBanner;

import java.util.List;

/**
 * bannerMapper接口
 */
public interface AppBlockBannerMapper {
    /**
     * 查询banner列表
     */
    List<AppBlockBanner> selectAppBlockBannerList(AppBlockBanner appBlockBanner);
}
