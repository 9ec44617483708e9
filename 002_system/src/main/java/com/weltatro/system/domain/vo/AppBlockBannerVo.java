package com.weltatro.system.domain.vo;

import com.weltatro.system.domain.AppApplicationInfo;
import com.weltatro.system.domain.AppBlockBanner;

import java.util.List;

import lombok.Data;

/**
 * 本周学案banner块
 */
@Data
public class AppBlockBannerVo {
    /** 左侧banner */
    private List<AppBlockBanner> leftBanner;

    /** 顶部banner */
    private List<AppBlockBanner> topBanner;

    /** 应用信息 */
    private List<AppApplicationInfo> appApplicationInfos;
}
