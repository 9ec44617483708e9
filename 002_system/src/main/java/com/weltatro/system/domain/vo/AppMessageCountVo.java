/*
 * Bundles three per-sender message counts. Lombok @Data generates the accessors, equals, hashCode
 * and toString, and any unset count stays null.
 */
package com.weltatro.system.domain.vo;

import lombok.Data;

@Data
public class AppMessageCountVo {

    /**
     * 同学数量
     * */
    private Integer classmateCount;

    /**
     * 家长数量
     * */
    private Integer parentCount;

    /**
     * 官方数量
     * */
    private Integer officialCount;

}
