package com.weltatro.web.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.Test;

class AppNavigationBarControllerTest extends ApiTest {

    @Test
    void listShowsTheBarsOfTheUsersGradeType() throws Exception {
        jdbc.update("delete from app_navigation_bar");
        jdbc.update("insert into app_navigation_bar(title, grade_type, sort) values ('普通2', 0, 2), ('普通1', 0, 1), ('会员', 1, 1)");
        jdbc.update("insert into app_navigation_bar(title, grade_type, status) values ('禁用', 1, '1')");
        jdbc.update("insert into app_navigation_bar(title, grade_type, parent_id) values ('子菜单', 1, 1)");
        String member = newUid();
        jdbc.update("insert into app_user(uid, grade) values (?, 1)", member);

        mvc.perform(get("/app/bar/list").header("uid", member))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data[*].title", contains("会员")));
        mvc.perform(get("/app/bar/list").header("uid", newUid()))
                .andExpect(jsonPath("$.data[*].title", contains("普通1", "普通2")));
    }
}
