/*
 * Posts comments through the API and checks that the list answers only the given course's
 * comments, newest first. Each row carries its author, the like count, whether the caller liked
 * it, and the fans flag.
 */
package com.weltatro.web.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.Test;

class CourseMessageControllerTest extends ApiTest {

    @Test
    void listShowsAllUsersCommentsWithLikesAndFans() throws Exception {
        String me = newUser("我");
        String other = newUser("同学");
        // nanoTime serves as the course id, so no earlier comment shares it.
        long courseId = System.nanoTime();
        mvc.perform(postAs(me, "/app/message", "{\"courseId\":" + courseId + ",\"content\":\"我的评论\"}")).andExpect(jsonPath("$.code").value(200));
        mvc.perform(postAs(other, "/app/message", "{\"courseId\":" + courseId + ",\"content\":\"同学评论\"}"));
        // This comment is on a different course and must be left out.
        mvc.perform(postAs(other, "/app/message", "{\"courseId\":" + (courseId + 1) + ",\"content\":\"别的课\"}"));
        // me likes the classmate's comment directly in the table.
        jdbc.update("insert into course_message_good(course_message_id, uid) select id, ? from course_message where content = '同学评论' and course_id = ?", me, courseId);
        // Fans row with uid me and fans_id other, which sets isFans on other's comment.
        jdbc.update("insert into app_user_fans(uid, fans_id) values (?, ?)", me, other);

        mvc.perform(getAs(me, "/app/message/list").param("courseId", String.valueOf(courseId)))
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.rows[*].content", contains("同学评论", "我的评论")))
                .andExpect(jsonPath("$.data.rows[0].user.nickName").value("同学"))
                .andExpect(jsonPath("$.data.rows[0].likeCount").value(1))
                .andExpect(jsonPath("$.data.rows[0].isLike").value(true))
                .andExpect(jsonPath("$.data.rows[0].isFans").value(true))
                .andExpect(jsonPath("$.data.rows[1].isLike").value(false));
    }
}
