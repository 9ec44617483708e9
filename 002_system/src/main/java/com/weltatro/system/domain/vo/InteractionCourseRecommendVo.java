/*
 * Bundles one interaction course with its courseware list into a single object, described as a
 * recommendation model for Swagger.
 */
package com.weltatro.system.domain.vo;

import com.weltatro.system.domain.InteractionCourse;
import com.weltatro.system.domain.InteractionCourseWare;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
@ApiModel("互动课推荐对象")
public class InteractionCourseRecommendVo {

    /**
     * The course itself; its courseware sits in the separate list below.
     */
    private InteractionCourse course;

    @ApiModelProperty("课件")
    private List<InteractionCourseWare> courseWareList;

}
