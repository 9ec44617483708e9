/*
 * Assembles the topic list for one bar. It selects topics by barId, then for each topic loads its
 * template by id and its content rows by topic id. The assembled view objects come back in the
 * order the topic query gave them. The work is one query for the topics plus two queries per
 * topic.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppBlockTopic;
import com.weltatro.system.domain.AppBlockTopicContent;
import com.weltatro.system.domain.AppBlockTopicTemplate;
import com.weltatro.system.domain.vo.AppBlockTopicVo;
import com.weltatro.system.mapper.AppBlockTopicContentMapper;
import com.weltatro.system.mapper.AppBlockTopicMapper;
import com.weltatro.system.mapper.AppBlockTopicTemplateMapper;
import com.weltatro.system.service.ICourseTopicService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CourseTopicServiceImpl implements ICourseTopicService {

    @Autowired
    private AppBlockTopicMapper appBlockTopicMapper;

    @Autowired
    private AppBlockTopicTemplateMapper appBlockTopicTemplateMapper;

    @Autowired
    private AppBlockTopicContentMapper appBlockTopicContentMapper;

    @Override
    public AjaxResult selectCourseTopicById(String uid, Long barId) {
        AppBlockTopic appBlockTopic = new AppBlockTopic();
        appBlockTopic.setBarId(barId);
        List<AppBlockTopic> appBlockTopics = appBlockTopicMapper.selectAppBlockTopicList(appBlockTopic);
        List<AppBlockTopicVo> appBlockTopicVos = new ArrayList<>();
        // An empty topic list yields a success result wrapping an empty list.
        for (AppBlockTopic appBlockTopic1 : appBlockTopics) {
            // Only id, title and sort are copied from the topic row, so other topic fields are not
            // carried into the view.
            AppBlockTopicVo appBlockTopicVo = new AppBlockTopicVo();
            appBlockTopicVo.setId(appBlockTopic1.getId());
            appBlockTopicVo.setTitle(appBlockTopic1.getTitle());
            appBlockTopicVo.setSort(appBlockTopic1.getSort());

            // Each topic's template is loaded separately, even when several topics share the same
            // template id.
            AppBlockTopicTemplate appBlockTopicTemplate = appBlockTopicTemplateMapper.selectAppBlockTopicTemplateById(appBlockTopic1.getBlockTopicTemplateId());

            AppBlockTopicContent appBlockTopicContent = new AppBlockTopicContent();
            // Only blockTopicId is set on the probe, so the content rows are filtered by this
            // topic alone.
            appBlockTopicContent.setBlockTopicId(appBlockTopic1.getId());
            List<AppBlockTopicContent> appBlockTopicContents = appBlockTopicContentMapper.selectAppBlockTopicContentList(appBlockTopicContent);

            appBlockTopicVo.setBlockTopicTemplate(appBlockTopicTemplate);
            appBlockTopicVo.setAppBlockTopicContentList(appBlockTopicContents);

            appBlockTopicVos.add(appBlockTopicVo);
        }
        return AjaxResult.success(appBlockTopicVos);
    }
}
