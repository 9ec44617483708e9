package com.weltatro.system.domain.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户信息（含性别、年级）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserVo extends UserInfoVo {
    /** 性别 */
    private Integer gender;

    /** 年级 */
    private Integer grade;
}
