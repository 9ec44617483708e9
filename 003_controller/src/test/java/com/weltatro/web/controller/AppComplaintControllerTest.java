/*
 * Checks that complaints posted under a uid header are stored for that user and that the list
 * endpoint filters by the fields given and returns a paged result.
 */
package com.weltatro.web.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.Test;

class AppComplaintControllerTest extends ApiTest {

    @Test
    void addThenListTheComplaintsMatchingTheFields() throws Exception {
        String me = newUser("我");
        mvc.perform(postAs(me, "/app/complaint", "{\"content\":\"太难\"}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(postAs(me, "/app/complaint", "{\"content\":\"太慢\"}"));
        mvc.perform(postAs(newUser("别人"), "/app/complaint", "{\"content\":\"太难\"}"));

        // Only this user's two complaints match; contains requires this exact order, so the later
        // complaint must come first.
        mvc.perform(get("/app/complaint/list").param("uid", me))
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.rows[*].content", contains("太慢", "太难")));
        mvc.perform(get("/app/complaint/list").param("uid", me).param("content", "太难"))
                .andExpect(jsonPath("$.data.rows[*].content", contains("太难")));
    }
}
