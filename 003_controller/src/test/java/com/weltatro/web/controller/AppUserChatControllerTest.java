/*
 * Checks private chat end to end: sending, the conversation list, reading one conversation,
 * polling for newer messages and removing a conversation. Messages go through the API via send.
 * Some assertions read app_user_chat and app_user_chat_idx directly. Reading through single or
 * newChat resets the unread counts that /app/user/message reports.
 */
package com.weltatro.web.controller;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.Test;

class AppUserChatControllerTest extends ApiTest {

    /**
     * Posts a message and asserts that the response echoes its content, so every call also checks
     * that add answers the stored message.
     */
    private void send(String from, String to, String content) throws Exception {
        mvc.perform(postAs(from, "/app/chat", "{\"receiverUid\":\"" + to + "\",\"content\":\"" + content + "\"}"))
                .andExpect(jsonPath("$.data.content").value(content));
    }

    @Test
    void addStoresTheMessageUnderThePairsChatKey() throws Exception {
        String a = newUser("甲");
        String b = newUser("乙");
        Integer id = read(postAs(a, "/app/chat", "{\"receiverUid\":\"" + b + "\",\"content\":\"你好\"}"), "$.data.id");
        send(b, a, "你也好");

        // Both directions share one chat_key, so the key depends on the pair of users and not on
        // who sent.
        assertEquals(1, jdbc.queryForObject("select count(distinct chat_key) from app_user_chat where sender_uid in (?, ?)", Integer.class, a, b));
        assertEquals(b, jdbc.queryForObject("select receiver_uid from app_user_chat where id = ?", String.class, id));
        // After the exchange, two index rows have either user as a_uid.
        assertEquals(2, jdbc.queryForObject("select count(*) from app_user_chat_idx where a_uid in (?, ?)", Integer.class, a, b));
        // A body without receiverUid answers the parameter error message.
        mvc.perform(postAs(a, "/app/chat", "{\"content\":\"无人\"}")).andExpect(jsonPath("$.msg").value("参数错误"));
    }

    @Test
    void listShowsTheLatestMessageOfEachConversationNewestFirst() throws Exception {
        String me = newUser("我");
        String a = newUser("甲");
        String b = newUser("乙");
        send(a, me, "甲1");
        send(b, me, "乙1");
        send(me, a, "我对甲");

        // Two conversations, newest first. The me-to-甲 message is newer than 乙1, so it leads. user
        // is the other party even when me sent the message.
        mvc.perform(getAs(me, "/app/chat/list"))
                .andExpect(jsonPath("$.data.total").value(2))
                .andExpect(jsonPath("$.data.rows[*].content", contains("我对甲", "乙1")))
                .andExpect(jsonPath("$.data.rows[*].user.nickName", contains("甲", "乙")));
    }

    @Test
    void singleListsTheConversationAndReadsIt() throws Exception {
        String me = newUser("我");
        String other = newUser("他");
        send(other, me, "一");
        send(me, other, "二");
        send(other, me, "三");
        // Two unread incoming messages from other; the message me sent is not counted.
        mvc.perform(getAs(me, "/app/user/message")).andExpect(jsonPath("$.data.classmateCount").value(2));

        // With pageSize 2 out of 3 messages, the rows are the two newest, 二 then 三, in the order
        // they were sent.
        mvc.perform(getAs(me, "/app/chat/single").param("senderUid", other).param("pageSize", "2"))
                .andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.rows[*].content", contains("二", "三")));
        // Reading the conversation cleared every counter.
        mvc.perform(getAs(me, "/app/user/message"))
                .andExpect(jsonPath("$.data.classmateCount").value(0))
                .andExpect(jsonPath("$.data.parentCount").value(0))
                .andExpect(jsonPath("$.data.officialCount").value(0));
        // Without senderUid the request is rejected with the parameter error.
        mvc.perform(getAs(me, "/app/chat/single")).andExpect(jsonPath("$.msg").value("参数错误"));
    }

    @Test
    void newChatListsTheMessagesAfterTheCachedOne() throws Exception {
        String me = newUser("我");
        String other = newUser("他");
        send(other, me, "旧");
        // Reading the conversation here makes 旧 the last message seen, so newChat later answers
        // only what came after it.
        mvc.perform(getAs(me, "/app/chat/single").param("senderUid", other));
        send(other, me, "新1");
        send(other, me, "新2");

        mvc.perform(getAs(me, "/app/chat/newChat").param("senderUid", other))
                .andExpect(jsonPath("$.data[*].content", contains("新1", "新2")));
        // A second poll answers an empty list, so each newChat call moves that point forward.
        mvc.perform(getAs(me, "/app/chat/newChat").param("senderUid", other)).andExpect(jsonPath("$.data.length()").value(0));
        mvc.perform(getAs(me, "/app/user/message")).andExpect(jsonPath("$.data.classmateCount").value(0));
    }

    @Test
    void removeTakesTheConversationOffMyListOnly() throws Exception {
        String me = newUser("我");
        String other = newUser("他");
        send(me, other, "再见");

        // The uid header is set by hand because delete is used instead of getAs.
        mvc.perform(delete("/app/chat/{otherUid}", other).header("uid", me)).andExpect(jsonPath("$.code").value(200));
        mvc.perform(getAs(me, "/app/chat/list")).andExpect(jsonPath("$.data.total").value(0));
        // The other user's list still shows the conversation; removal affects only the caller.
        mvc.perform(getAs(other, "/app/chat/list")).andExpect(jsonPath("$.data.rows[*].content", contains("再见")));
    }
}
