package com.weltatro.system.mapper;

import com.weltatro.system.domain.InteractionCourseWareLinkGasStation;

import java.util.List;

/**
 * 加油站记录Mapper接口
 */
public interface InteractionCourseWareLinkGasStationMapper {
    /**
     * 查询加油站记录
     */
    InteractionCourseWareLinkGasStation selectInteractionCourseWareLinkGasStationById(Long id);

    /**
     * 查询加油站记录列表
     */
    List<InteractionCourseWareLinkGasStation> selectInteractionCourseWareLinkGasStationList(InteractionCourseWareLinkGasStation interactionCourseWareLinkGasStation);

    /**
     * 新增加油站记录
     */
    int insertInteractionCourseWareLinkGasStation(InteractionCourseWareLinkGasStation interactionCourseWareLinkGasStation);

    /**
     * 修改加油站记录
     */
    int updateInteractionCourseWareLinkGasStation(InteractionCourseWareLinkGasStation interactionCourseWareLinkGasStation);

    /**
     * 删除加油站记录
     */
    int deleteInteractionCourseWareLinkGasStationById(Long id);

    /**
     * 批量删除加油站记录
     */
    int deleteInteractionCourseWareLinkGasStationByIds(Long[] ids);
}
