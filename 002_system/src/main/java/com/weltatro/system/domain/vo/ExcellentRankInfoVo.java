package com.weltatro.system.domain.vo;

import java.util.List;

import lombok.Data;

/**
 * 爱听榜
 */
@Data
public class ExcellentRankInfoVo {
    /** 榜单id */
    private Long id;

    /** 标题 */
    private String title;

    /** 描述 */
    private String description;

    /** 我的排名 */
    private String myInfo;

    /** 上榜用户 */
    private List<ExcellentUserVo> excellentUserList;
}
