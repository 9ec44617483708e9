package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBarSeries;

import java.util.List;

/**
 * 菜单系列Mapper接口
 */
public interface AppBarSeriesMapper {
    /**
     * 查询菜单系列列表
     */
    List<AppBarSeries> selectAppBarSeriesList(AppBarSeries appBarSeries);
}
