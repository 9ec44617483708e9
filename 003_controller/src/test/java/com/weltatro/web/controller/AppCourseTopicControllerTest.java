package com.weltatro.web.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.Test;

class AppCourseTopicControllerTest extends ApiTest {

    @Test
    void getInfoListsTheBarsTopicsWithTemplateAndContents() throws Exception {
        // Both tables are emptied first because the fixed topic ids 1 to 3 below would otherwise
        // clash with rows left by earlier runs.
        jdbc.update("delete from app_block_topic");
        jdbc.update("delete from app_block_topic_content");
        jdbc.update("insert into app_block_topic_template(title) values ('横排')");
        Long templateId = jdbc.queryForObject("select last_insert_id()", Long.class);
        jdbc.update("insert into app_block_topic(id, bar_id, title, sort, block_topic_template_id) values (1, 7, '第二', 2, ?), (2, 7, '第一', 1, ?), (3, 8, '别处', 1, ?)",
                templateId, templateId, templateId);
        jdbc.update("insert into app_block_topic_content(block_topic_id, title) values (1, '内容甲'), (2, '内容乙')");

        // Bar 7 owns topics 1 and 2 and topic 3 belongs to bar 8; topic 2 has sort 1, so it comes
        // first and carries only its own content "内容乙".
        mvc.perform(getAs(newUid(), "/app/course/topic/7"))
                .andExpect(jsonPath("$.data[*].title", contains("第一", "第二")))
                .andExpect(jsonPath("$.data[0].blockTopicTemplate.title").value("横排"))
                .andExpect(jsonPath("$.data[0].appBlockTopicContentList[*].title", contains("内容乙")));
    }
}
