/*
 * Checks that a freshly created user with no auth data seeded gets an aggregate with all four
 * entries, each with authType 0.
 */
package com.weltatro.web.controller;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.Test;

class AuthControllerTest extends ApiTest {

    @Test
    void authAnswersTheFourEntriesOfANewUser() throws Exception {
        mvc.perform(getAs(newUser("新用户"), "/app/auth"))
                .andExpect(jsonPath("$.data.svipauth.authType").value(0))
                .andExpect(jsonPath("$.data.libraryAuth.authType").value(0))
                .andExpect(jsonPath("$.data.ttauth.authType").value(0))
                .andExpect(jsonPath("$.data.classAuth.authType").value(0));
    }
}
