/*
 * Checks that the weekly study page splits banners by type into a left list (0) and a top list
 * (1), keeping only banners with status '0' and del '0', and only applications with status 0.
 */
package com.weltatro.web.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.Test;

class AppWeekStudyControllerTest extends ApiTest {

    @Test
    void getInfoAnswersTheBannersAndApplications() throws Exception {
        // Both tables are emptied so that contains can demand exactly the seeded rows.
        jdbc.update("delete from app_block_banner");
        jdbc.update("delete from app_application_info");
        // Of four banners, the disabled one and the deleted one must drop out, leaving one banner
        // per type.
        jdbc.update("insert into app_block_banner(type, title, status, del) values (0, '左', '0', '0'), (1, '上', '0', '0'), (0, '停用', '1', '0'), (1, '删除', '0', '1')");
        jdbc.update("insert into app_application_info(title, status) values ('应用', 0), ('下线', 1)");

        mvc.perform(getAs(newUid(), "/app/week/study"))
                .andExpect(jsonPath("$.data.leftBanner[*].title", contains("左")))
                .andExpect(jsonPath("$.data.topBanner[*].title", contains("上")))
                .andExpect(jsonPath("$.data.appApplicationInfos[*].title", contains("应用")));
    }
}
