/*
 * Posts study log entries for two users and checks that the list answers only the caller's
 * entries, newest first.
 */
package com.weltatro.web.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.Test;

class PublicUseLogControllerTest extends ApiTest {

    @Test
    void addThenListMyStudyLogNewestFirst() throws Exception {
        String me = newUser("我");
        mvc.perform(postAs(me, "/app/user/log", "{\"targetId\":1,\"targetTitle\":\"早\",\"type\":0}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(postAs(me, "/app/user/log", "{\"targetId\":2,\"targetTitle\":\"晚\",\"type\":1}"));
        // Another user's entry must not be counted, so the total stays 2.
        mvc.perform(postAs(newUser("别人"), "/app/user/log", "{\"targetId\":3,\"targetTitle\":\"他\",\"type\":0}"));

        mvc.perform(getAs(me, "/app/user/log/list"))
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.rows[*].targetTitle", contains("晚", "早")));
    }
}
