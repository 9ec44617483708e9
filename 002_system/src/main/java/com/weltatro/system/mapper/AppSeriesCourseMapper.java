package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppSeriesCourse;

import java.util.List;

/**
 * 系列课程Mapper接口
 */
public interface AppSeriesCourseMapper {
    /**
     * 查询系列课程列表
     */
    List<AppSeriesCourse> selectAppSeriesCourseList(AppSeriesCourse appSeriesCourse);
}
