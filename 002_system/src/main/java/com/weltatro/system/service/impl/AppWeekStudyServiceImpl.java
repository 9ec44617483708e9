/*
 * Builds the banner block payload for one screen. It runs two banner queries, one per banner type,
 * and one query for application entries, then wraps the three lists in a single value object
 * returned as a success result. Each query passes a probe object whose set fields act as the
 * filter for the mapper's select.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppApplicationInfo;
import com.weltatro.system.domain.AppBlockBanner;
import com.weltatro.system.domain.vo.AppBlockBannerVo;
import com.weltatro.system.mapper.AppApplicationInfoMapper;
import com.weltatro.system.mapper.AppBlockBannerMapper;
import com.weltatro.system.mapper.AppBlockTopicContentMapper;
import com.weltatro.system.mapper.AppBlockTopicMapper;
import com.weltatro.system.mapper.AppBlockTopicTemplateMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.mapper.PublicUseLogMapper;
import com.weltatro.system.service.IAppRankService;
import com.weltatro.system.service.IAppWeekStudyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppWeekStudyServiceImpl implements IAppWeekStudyService {

    @Autowired
    private AppBlockBannerMapper appBlockBannerMapper;

    @Autowired
    private AppBlockTopicMapper appBlockTopicMapper;

    @Autowired
    private AppBlockTopicTemplateMapper appBlockTopicTemplateMapper;

    @Autowired
    private AppBlockTopicContentMapper appBlockTopicContentMapper;

    @Autowired
    private AppApplicationInfoMapper appApplicationInfoMapper;

    @Autowired
    private PublicUseLogMapper publicUseLogMapper;

    @Autowired
    private CourseWareMapper courseWareMapper;

    @Autowired
    private AppUserMapper appUserMapper;

    @Autowired
    private IAppRankService appRankService;

    @Override
    public AjaxResult selectBannerBlock(String uid) {
        // Type 0 fills the left banner list and type 1 fills the top list, so swapping the
        // arguments would swap where the banners appear in the response.
        List<AppBlockBanner> leftBanner = getAppBlockBannerList(0);
        List<AppBlockBanner> topBanner = getAppBlockBannerList(1);
        AppApplicationInfo appApplicationInfo = new AppApplicationInfo();
        // Only application entries with status 0 are requested.
        appApplicationInfo.setStatus(0);
        List<AppApplicationInfo> appApplicationInfos = appApplicationInfoMapper.selectAppApplicationInfoList(appApplicationInfo);

        AppBlockBannerVo appBlockBannerVo = new AppBlockBannerVo();
        appBlockBannerVo.setLeftBanner(leftBanner);
        appBlockBannerVo.setTopBanner(topBanner);
        appBlockBannerVo.setAppApplicationInfos(appApplicationInfos);

        return AjaxResult.success(appBlockBannerVo);
    }

    /**
     * Queries banners of the given type whose status and del fields both hold the string "0". The
     * banner status is a string here, while the application probe above uses the integer 0.
     */
    private List<AppBlockBanner> getAppBlockBannerList(Integer type) {
        AppBlockBanner appBlockBanner = new AppBlockBanner();
        appBlockBanner.setType(type);
        appBlockBanner.setStatus("0");
        appBlockBanner.setDel("0");
        return appBlockBannerMapper.selectAppBlockBannerList(appBlockBanner);
    }

}
