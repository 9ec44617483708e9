/*
 * Tests card creation and redemption: a new card is stored unused; one redemption makes a paid
 * order, marks the card used by that user and grants about 30 days of SVIP; reuse and unknown
 * codes are refused; five concurrent redemptions of one card succeed once; and a failed order
 * leaves the card unused.
 */
package com.weltatro.web.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.context.TestPropertySource;

class AppCardControllerTest extends ApiTest {

    @Test
    void addStoresAnUnusedCard() throws Exception {
        String cardNo = newUid();
        // The request carries no uid header; the test checks only code 200 and a stored status of
        // 0.
        mvc.perform(post("/app/card").contentType(MediaType.APPLICATION_JSON).content("{\"cardNo\":\"" + cardNo + "\",\"addDays\":30}"))
                .andExpect(jsonPath("$.code").value(200));
        assertEquals(0, jdbc.queryForObject("select status from app_card where card_no = ?", Integer.class, cardNo));
    }

    @Test
    void exchangeMakesAPaidOrderAndGivesSvipOnce() throws Exception {
        String uid = newUser("兑换");
        String cardNo = newUid();
        // The card is inserted straight into the table with 30 days, so only the redemption path
        // is exercised.
        jdbc.update("insert into app_card(card_no, add_days) values (?, 30)", cardNo);

        // In the exchange response, data.status is the string "0" on success and "1" on refusal,
        // and data.data holds the message shown to the user.
        mvc.perform(getAs(uid, "/app/card/exchange").header("channelCode", "c1").param("cardNo", cardNo))
                .andExpect(jsonPath("$.data.status").value("0"))
                .andExpect(jsonPath("$.data.data").value("恭喜您，激活成功"));
        Map<String, Object> card = jdbc.queryForMap("select * from app_card where card_no = ?", cardNo);
        assertEquals(1, card.get("status"));
        assertEquals(uid, card.get("uid"));
        assertEquals(1, jdbc.queryForObject("select pay_status from app_order where order_id = ?", Integer.class, card.get("order_id")));
        String endTime = read(getAs(uid, "/app/auth"), "$.data.svipauth.endTime");
        // Dividing the remaining milliseconds by 86,400,000 floors to whole days; 30 days minus
        // the few seconds the test takes gives 29, so 29 and 30 are both accepted.
        long days = (Long.parseLong(endTime) - System.currentTimeMillis()) / (24 * 3600 * 1000L);
        assertTrue(days == 29 || days == 30, "SVIP days left: " + days);
        mvc.perform(getAs(uid, "/app/auth")).andExpect(jsonPath("$.data.svipauth.authType").value(1));

        // A second redemption by the same user must be refused, so a card cannot grant days twice.
        mvc.perform(getAs(uid, "/app/card/exchange").header("channelCode", "c1").param("cardNo", cardNo))
                .andExpect(jsonPath("$.data.status").value("1"))
                .andExpect(jsonPath("$.data.data").value("兑换码已被激活！"));
        mvc.perform(getAs(uid, "/app/card/exchange").header("channelCode", "c1").param("cardNo", newUid()))
                .andExpect(jsonPath("$.data.status").value("1"))
                .andExpect(jsonPath("$.data.data").value("兑换码输入错误，请重新输入！"));
    }

    @Test
    void exchangeOfOneCardAtTheSameTimeSucceedsOnce() throws Exception {
        String cardNo = newUid();
        jdbc.update("insert into app_card(card_no, add_days) values (?, 30)", cardNo);
        List<String> uids = IntStream.range(0, 5).mapToObj(i -> newUser("兑换" + i)).toList();

        // Each of the five users sends one request on the common fork-join pool, so the requests
        // can overlap in time.
        List<CompletableFuture<String>> answers = uids.stream().map(uid -> CompletableFuture.supplyAsync(() -> {
            try {
                return this.<String>read(getAs(uid, "/app/card/exchange").header("channelCode", "c1").param("cardNo", cardNo), "$.data.status");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        })).toList();
        // join rethrows any request failure wrapped in a CompletionException; exactly one "0"
        // answer is allowed.
        assertEquals(1, answers.stream().map(CompletableFuture::join).filter("0"::equals).count());
        // The five placeholders take the five uids as varargs; at most one order may exist across
        // them, and exactly one must.
        assertEquals(1, jdbc.queryForObject("select count(*) from app_order where uid in (?, ?, ?, ?, ?)", Integer.class, uids.toArray()));
    }

    /**
     * 中台下单失败
     */
    @Nested
    @TestPropertySource(properties = "iaas.create.order.url=http://127.0.0.1:1/order")
    class WhenTheOrderCannotBeCreated extends ApiTest {
        /**
         * With the order URL overridden, each exchange must return the retry-later message and
         * keep the card at status 0; trying twice shows a failed attempt does not use up the card.
         */
        @Test
        void exchangeAnswersAFailureAndLeavesTheCardUnused() throws Exception {
            String uid = newUser("兑换");
            String cardNo = newUid();
            jdbc.update("insert into app_card(card_no, add_days) values (?, 30)", cardNo);

            for (int i = 0; i < 2; i++) {
                mvc.perform(getAs(uid, "/app/card/exchange").header("channelCode", "c1").param("cardNo", cardNo))
                        .andExpect(jsonPath("$.data.status").value("1"))
                        .andExpect(jsonPath("$.data.data").value("兑换失败，请稍后再试！"));
            }
            assertEquals(0, jdbc.queryForObject("select status from app_card where card_no = ?", Integer.class, cardNo));
        }
    }
}
