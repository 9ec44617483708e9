/*
 * Checks the weekly rankings built from public_use_log rows. Setup empties the log and refills it
 * with known play counts for two users, so the ranks and counts can be asserted exactly. The first
 * path segment picks the hot list (1) or the user list (2), and top5 answers both lists together.
 */
package com.weltatro.web.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AppRankControllerTest extends ApiTest {
    private String first;

    private String second;

    /**
     * Inserts one row per play for a user and target. The title is built from the target id, and
     * `when` is spliced into the SQL as a raw expression so callers can pass now() or date
     * arithmetic.
     */
    private void played(String uid, int targetId, int type, int times, String when) {
        for (int i = 0; i < times; i++) {
            jdbc.update("insert into public_use_log(uid, target_id, target_title, type, create_time) values (?, ?, ?, ?, " + when + ")",
                    uid, targetId, "课件" + targetId, type);
        }
    }

    @BeforeEach
    void playsThisWeek() {
        // Emptying the log keeps plays left by earlier tests out of the counts asserted here.
        jdbc.update("delete from public_use_log");
        first = newUser("第一");
        second = newUser("第二");
        played(first, 1, 0, 3, "now()");
        // A fourth play of target 1 under a different title. The hot list reports 4 for ware 1, so
        // plays are grouped by target id, not by title.
        jdbc.update("insert into public_use_log(uid, target_id, target_title, type, create_time) values (?, 1, '课件1 新版', 0, now())", first);
        played(second, 2, 0, 2, "now()");
        played(second, 3, 1, 5, "now()");
        // Nine plays from eight days ago fall outside this week, which is why ware 2 counts 2 and
        // not 11.
        played(second, 2, 0, 9, "now() - interval 8 day");
    }

    @Test
    void getInfoAnswersThisWeeksHotAndExcellentRanks() throws Exception {
        // Under 1/0 ware 1 has 4 plays and ware 2 has 2, and the five type 1 plays of ware 3 are
        // absent.
        mvc.perform(getAs(second, "/app/rank/1/0"))
                .andExpect(jsonPath("$.data.hotWareList[*].wareId", contains(1, 2)))
                .andExpect(jsonPath("$.data.hotWareList[*].playCount", contains(4, 2)));
        // For type 0 first has 4 plays and second has 2, so second's myInfo is its rank, "2".
        mvc.perform(getAs(second, "/app/rank/2/0"))
                .andExpect(jsonPath("$.data.excellentUserList[*].nickName", contains("第一", "第二")))
                .andExpect(jsonPath("$.data.myInfo").value("2"));
        // A uid with no plays gets the not-ranked message instead of a rank.
        mvc.perform(getAs(newUid(), "/app/rank/2/0")).andExpect(jsonPath("$.data.myInfo").value("我本周未上榜 快去冲榜"));
        mvc.perform(getAs(second, "/app/rank/3/0")).andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void top5AnswersBothRanksFiveEach() throws Exception {
        // Six new users each play a different ware once with type 1. Type 1 then has seven wares
        // and seven players, more than the five kept.
        for (int i = 0; i < 6; i++) {
            played(newUser("听众" + i), 10 + i, 1, 1, "now()");
        }
        // Ware 3, with second's five plays, leads the hot list, and second ranks first with myInfo
        // "1".
        mvc.perform(getAs(second, "/app/rank/top5/1"))
                .andExpect(jsonPath("$.data.hot.hotWareList.length()").value(5))
                .andExpect(jsonPath("$.data.hot.hotWareList[0].wareId").value(3))
                .andExpect(jsonPath("$.data.excellent.excellentUserList.length()").value(5))
                .andExpect(jsonPath("$.data.excellent.myInfo").value("1"));
    }
}
