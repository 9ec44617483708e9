package com.weltatro.system.domain.vo;

import com.weltatro.system.domain.Course;

import java.util.List;

import lombok.Data;

/**
 * 课程系列
 */
@Data
public class AppBarSeriesVo {
    /** 系列标题 */
    private String title;

    /** 课程列表 */
    private List<Course> courseList;
}
