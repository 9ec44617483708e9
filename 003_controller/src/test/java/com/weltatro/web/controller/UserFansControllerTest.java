/*
 * Drives the follow endpoint through MockMvc as freshly created users, then checks the stored
 * relation rows directly over JDBC and the fan and followee lists returned by the API.
 */
package com.weltatro.web.controller;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.Test;

class UserFansControllerTest extends ApiTest {

    @Test
    void addFollowsThenTheSameCallUnfollows() throws Exception {
        String me = newUser("我");
        String other = newUser("他");
        // The body names the user to follow, and the posting user is the follower.
        String follow = "{\"fansId\":\"" + other + "\"}";

        mvc.perform(postAs(me, "/app/user/fans", follow)).andExpect(jsonPath("$.code").value(200));
        // Following stores a row with uid set to the followed user and fans_id set to the caller,
        // so the query passes other before me.
        assertEquals(1, jdbc.queryForObject("select count(*) from app_user_fans where uid = ? and fans_id = ?", Integer.class, other, me));
        // Posting the identical body again removes the relation instead of adding a duplicate.
        mvc.perform(postAs(me, "/app/user/fans", follow)).andExpect(jsonPath("$.code").value(200));
        assertEquals(0, jdbc.queryForObject("select count(*) from app_user_fans where uid = ? and fans_id = ?", Integer.class, other, me));
    }

    @Test
    void myFansAndMyInterestListWhoFollowsMeAndWhomIFollow() throws Exception {
        String me = newUser("我");
        String fan = newUser("粉丝");
        String idol = newUser("偶像");
        // fan follows me and me follows idol, so me ends up with exactly one fan and one followee
        // and no mutual follow.
        mvc.perform(postAs(fan, "/app/user/fans", "{\"fansId\":\"" + me + "\"}"));
        mvc.perform(postAs(me, "/app/user/fans", "{\"fansId\":\"" + idol + "\"}"));

        mvc.perform(getAs(me, "/app/user/fans/myFans"))
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.rows[*].nickName", contains("粉丝")))
                .andExpect(jsonPath("$.data.rows[0].interestStatus").value(0));
        mvc.perform(getAs(me, "/app/user/fans/myInterest"))
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.rows[*].nickName", contains("偶像")))
                .andExpect(jsonPath("$.data.rows[0].interestStatus").value(1));
    }
}
