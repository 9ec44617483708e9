/*
 * Groups four AuthVo permission records, one per product tier. Lombok @Data supplies the
 * accessors, so a null field means that tier was never set.
 */
package com.weltatro.system.domain.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel("权限对象列表")
public class AuthAggregateVo {

    /**
     * Lombok derives getSVIPAuth and setSVIPAuth from this field's name.
     */
    @ApiModelProperty("超级SVIP")
    private AuthVo SVIPAuth;

    @ApiModelProperty("图书馆 VIP")
    private AuthVo libraryAuth;

    @ApiModelProperty("听听FM VIP")
    private AuthVo TTAuth;

    @ApiModelProperty("自习互动课 VIP")
    private AuthVo classAuth;

}
