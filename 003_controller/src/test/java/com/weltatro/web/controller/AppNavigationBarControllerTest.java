/*
 * Tests the navigation bar endpoints: the list returns enabled top-level bars matching the
 * caller's grade type, ordered by sort; children lists one parent's child bars in sort order;
 * children/topic lists a bar's enabled series with courses taken from course or fm_course by the
 * bar's type.
 */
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
        // Rows without an explicit status or parent_id take the column defaults, which the
        // expected results treat as enabled top-level bars.
        jdbc.update("insert into app_navigation_bar(title, grade_type, sort) values ('普通2', 0, 2), ('普通1', 0, 1), ('会员', 1, 1)");
        jdbc.update("insert into app_navigation_bar(title, grade_type, status) values ('禁用', 1, '1')");
        jdbc.update("insert into app_navigation_bar(title, grade_type, parent_id) values ('子菜单', 1, 1)");
        String member = newUid();
        // A grade-1 user sees only "会员", since the disabled bar and the child bar are excluded; a
        // uid with no user row gets the grade-type 0 bars in sort order.
        jdbc.update("insert into app_user(uid, grade) values (?, 1)", member);

        mvc.perform(get("/app/bar/list").header("uid", member))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data[*].title", contains("会员")));
        mvc.perform(get("/app/bar/list").header("uid", newUid()))
                .andExpect(jsonPath("$.data[*].title", contains("普通1", "普通2")));
    }

    @Test
    void childrenListsTheChildBarsOfThatBar() throws Exception {
        jdbc.update("delete from app_navigation_bar");
        jdbc.update("insert into app_navigation_bar(id, title) values (1, '父')");
        // The "别家" row belongs to parent 2 and must not appear.
        jdbc.update("insert into app_navigation_bar(title, parent_id, sort) values ('子2', 1, 2), ('子1', 1, 1), ('别家', 2, 1)");

        mvc.perform(get("/app/bar/children/1")).andExpect(jsonPath("$.data[*].title", contains("子1", "子2")));
    }

    @Test
    void childrenTopicListsTheSeriesWithTheirCoursesByBarType() throws Exception {
        jdbc.update("delete from app_navigation_bar");
        jdbc.update("delete from app_bar_series");
        jdbc.update("delete from app_series_course");
        // The test expects bars of type '5' to list from course, type '6' from fm_course, and type
        // '2' to produce no series.
        jdbc.update("insert into app_navigation_bar(id, title, type) values (1, '课程', '5'), (2, 'FM', '6'), (3, '其它', '2')");
        jdbc.update("insert into app_bar_series(id, bar_id, title, status) values (1, 1, '系列', '0'), (2, 1, '停用', '1'), (3, 2, 'FM系列', '0')");
        jdbc.update("insert into course(title) values ('课程甲')");
        Long courseId = jdbc.queryForObject("select last_insert_id()", Long.class);
        jdbc.update("insert into fm_course(title) values ('FM甲')");
        Long fmCourseId = jdbc.queryForObject("select last_insert_id()", Long.class);
        // Series 2 has status '1', so its course is left out even though it is linked.
        jdbc.update("insert into app_series_course(bar_series_id, course_id) values (1, ?), (2, ?), (3, ?)", courseId, courseId, fmCourseId);

        mvc.perform(get("/app/bar/children/topic/1"))
                .andExpect(jsonPath("$.data[*].title", contains("系列")))
                .andExpect(jsonPath("$.data[0].courseList[*].title", contains("课程甲")));
        mvc.perform(get("/app/bar/children/topic/2"))
                .andExpect(jsonPath("$.data[0].courseList[*].title", contains("FM甲")));
        // Bar 3 still answers code 200 but with no data key, which AjaxResult omits when data is
        // null.
        mvc.perform(get("/app/bar/children/topic/3"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data").doesNotExist());
    }
}
