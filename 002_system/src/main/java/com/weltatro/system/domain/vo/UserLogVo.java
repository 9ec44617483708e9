package com.weltatro.system.domain.vo;

import lombok.Data;

/**
 * 学习记录统计条件
 */
@Data
public class UserLogVo {
    /** 取前几名 */
    private Integer count;

    /** 起始日期 */
    private String time;

    /** 类型 0图书馆 1听听FM */
    private Integer type;
}
