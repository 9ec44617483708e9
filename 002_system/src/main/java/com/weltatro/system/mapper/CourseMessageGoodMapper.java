package com.weltatro.system.mapper;

import com.weltatro.system.domain.CourseMessageGood;

import java.util.List;

/**
 * 评论点赞Mapper接口
 */
public interface CourseMessageGoodMapper {
    /**
     * 查询评论点赞列表
     */
    List<CourseMessageGood> selectCourseMessageGoodList(CourseMessageGood courseMessageGood);
}
