/*
 * Seeds courses, FM courses and their wares with JdbcTemplate, then checks course detail, the
 * watch record endpoint and the FM audience list. Records with type 0 belong to courses and type 1
 * to FM courses. The detail answers wareIndex from the user's record and falls back to the first
 * ware when there is none. Play counts are read back from the ware tables after records are
 * posted.
 */
package com.weltatro.web.controller;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.Test;

/**
 * 课程、FM课程、观看记录与听众
 */
class CourseControllerTest extends ApiTest {

    private Long insert(String sql, Object... args) {
        jdbc.update(sql, args);
        return jdbc.queryForObject("select last_insert_id()", Long.class);
    }

    /**
     * The table name is concatenated into the SQL; callers pass only the two ware table literals.
     */
    private Integer playCount(String table, Long wareId) {
        return jdbc.queryForObject("select play_count from " + table + " where id = ?", Integer.class, wareId);
    }

    @Test
    void getInfoAnswersTheCourseWithItsWaresAndTheLastWatchedOne() throws Exception {
        String uid = newUser("学生");
        Long courseId = insert("insert into course(title) values ('古诗')");
        Long first = insert("insert into course_ware(course_id, title) values (?, '第一课')", courseId);
        Long second = insert("insert into course_ware(course_id, title) values (?, '第二课')", courseId);
        // A ware marked del '1' must not appear in the course's ware list.
        insert("insert into course_ware(course_id, title, del) values (?, '已删除', '1')", courseId);

        mvc.perform(getAs(uid, "/app/course/{id}", courseId))
                .andExpect(jsonPath("$.data.courseWareList[*].title", contains("第一课", "第二课")))
                .andExpect(jsonPath("$.data.wareIndex").value(first));
        // A type 0 record on the second ware moves wareIndex there.
        jdbc.update("insert into app_user_ware_record(uid, course_id, ware_id, type) values (?, ?, ?, 0)", uid, courseId, second);
        mvc.perform(getAs(uid, "/app/course/{id}", courseId)).andExpect(jsonPath("$.data.wareIndex").value(second));
        // An unknown course id answers code 500.
        mvc.perform(getAs(uid, "/app/course/{id}", -1)).andExpect(jsonPath("$.code").value(500));
    }

    @Test
    void fmGetInfoAnswersTheFmCourseAndMyFmRecord() throws Exception {
        String uid = newUser("听众");
        Long courseId = insert("insert into fm_course(title) values ('晚安故事')");
        insert("insert into fm_course_ware(course_id, title) values (?, '一')", courseId);
        Long second = insert("insert into fm_course_ware(course_id, title) values (?, '二')", courseId);
        // The FM record uses type 1, and the FM detail takes wareIndex from it.
        jdbc.update("insert into app_user_ware_record(uid, course_id, ware_id, type) values (?, ?, ?, 1)", uid, courseId, second);

        mvc.perform(getAs(uid, "/app/fm/course/{id}", courseId))
                .andExpect(jsonPath("$.data.title").value("晚安故事"))
                .andExpect(jsonPath("$.data.courseWareList.length()").value(2))
                .andExpect(jsonPath("$.data.wareIndex").value(second));
    }

    @Test
    void wareRecordKeepsOneRecordAndCountsPlays() throws Exception {
        String uid = newUser("学生");
        Long courseId = insert("insert into course(title) values ('算术')");
        Long first = insert("insert into course_ware(course_id, title) values (?, '一')", courseId);
        Long second = insert("insert into course_ware(course_id, title) values (?, '二')", courseId);
        // A JSON template whose %d is filled with a ware id by String.formatted.
        String record = "{\"courseId\":" + courseId + ",\"wareId\":%d,\"type\":0}";

        mvc.perform(postAs(uid, "/app/user/ware/record", record.formatted(first))).andExpect(jsonPath("$.code").value(200));
        mvc.perform(postAs(uid, "/app/user/ware/record", record.formatted(second)));
        // group_concat over all of this user's type 0 records equals the second ware alone, so
        // posting again replaced the record instead of adding one.
        assertEquals(second, jdbc.queryForObject("select group_concat(ware_id) from app_user_ware_record where uid = ? and type = 0", Long.class, uid));
        // Each post counted one play on its own ware: 1 for the first ware and 1 for the second.
        assertEquals(1, playCount("course_ware", first));
        assertEquals(1, playCount("course_ware", second));
    }

    @Test
    void fmWareRecordAddsMeToTheAudienceOnce() throws Exception {
        String uid = newUser("听众");
        Long courseId = insert("insert into fm_course(title) values ('童话')");
        Long ware = insert("insert into fm_course_ware(course_id, title) values (?, '一')", courseId);
        String record = "{\"courseId\":" + courseId + ",\"wareId\":" + ware + ",\"type\":1}";

        mvc.perform(postAs(uid, "/app/user/ware/record", record));
        // The same record is posted twice.
        mvc.perform(postAs(uid, "/app/user/ware/record", record));
        // Both posts counted, giving a play count of 2.
        assertEquals(2, playCount("fm_course_ware", ware));
        mvc.perform(getAs(uid, "/app/fm/audience/list").param("courseId", courseId.toString()))
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.rows[0].uid").value(uid));
    }
}
