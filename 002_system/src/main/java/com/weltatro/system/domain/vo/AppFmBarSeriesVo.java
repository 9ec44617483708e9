package com.weltatro.system.domain.vo;

import com.weltatro.system.domain.FmCourse;

import java.util.List;

import lombok.Data;

/**
 * FM系列
 */
@Data
public class AppFmBarSeriesVo {
    /** FM课程列表 */
    private List<FmCourse> courseList;
}
