/*
 * Describes one hot-playing courseware item by its id, title and play count. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.weltatro.system.domain.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel("热播对象")
public class HotWareInfoVo {

    @ApiModelProperty("课件id")
    private Long wareId;

    @ApiModelProperty("课件标题")
    private String title;

    @ApiModelProperty("点击数")
    private Integer playCount;

}
