/*
 * Checks profile, device lookup, follow counts, user search, profile editing with pinyin, mobile
 * binding through an SMS code, and quit. Data is seeded with JdbcTemplate. Mobile binding reads
 * the code that was sent from the local SMS server. follow writes fans rows directly, so the
 * counts can be set up without the follow endpoint.
 */
package com.weltatro.web.controller;

import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

class UserControllerTest extends ApiTest {

    /**
     * Writes a fans row with uid as the followed user and fans_id as the follower.
     */
    private void follow(String follower, String followed) {
        jdbc.update("insert into app_user_fans(uid, fans_id) values (?, ?)", followed, follower);
    }

    @Test
    void getInfoAnswersTheUserWithItsAuth() throws Exception {
        String uid = newUser("小红");
        mvc.perform(getAs(uid, "/app/user"))
                .andExpect(jsonPath("$.data.nickName").value("小红"))
                .andExpect(jsonPath("$.data.authAggregate.svipauth.authType").value(0));
    }

    @Test
    void deviceCodeAnswersTheBoundUserOrNoData() throws Exception {
        String uid = newUser("设备用户");
        String device = newUid();
        jdbc.update("insert into app_user_devices(uid, code) values (?, ?)", uid, device);

        // The lookup sends no uid header.
        mvc.perform(get("/app/user/deviceCode/{code}", device)).andExpect(jsonPath("$.data.uid").value(uid));
        // An unknown device answers code 200 with no data.
        mvc.perform(get("/app/user/deviceCode/{code}", newUid()))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void getInfoByUidCountsFansAndTellsTheInterestStatus() throws Exception {
        String me = newUser("我");
        String other = newUser("他");
        // A third user follows other, so other has 1 fan and follows nobody.
        follow(newUser("粉丝"), other);
        mvc.perform(getAs(me, "/app/user/{uid}", other))
                .andExpect(jsonPath("$.data.fansCount").value(1))
                .andExpect(jsonPath("$.data.interestCount").value(0))
                .andExpect(jsonPath("$.data.grade").value(1))
                .andExpect(jsonPath("$.data.interestStatus").value(0));

        // me now follows other, so interestStatus becomes 1.
        follow(me, other);
        mvc.perform(getAs(me, "/app/user/{uid}", other)).andExpect(jsonPath("$.data.interestStatus").value(1));
        // other follows me back, which makes the interest mutual (2). other now has 2 fans (the
        // third user and me) and follows one user (me).
        follow(other, me);
        mvc.perform(getAs(me, "/app/user/{uid}", other))
                .andExpect(jsonPath("$.data.fansCount").value(2))
                .andExpect(jsonPath("$.data.interestCount").value(1))
                .andExpect(jsonPath("$.data.interestStatus").value(2));
    }

    @Test
    void listFindsUsersByNickNamePinyinOrEid() throws Exception {
        String me = newUser("我");
        // The uid suffix makes the nickname unique across runs.
        String found = newUser("搜索" + newUid());
        // Pinyin is set directly because the search below matches on it.
        jdbc.update("update app_user set pinyin = ? where uid = ?", "pinyin" + found, found);

        // Searching the exact pinyin finds only this user.
        mvc.perform(getAs(me, "/app/user/list").param("search", "pinyin" + found))
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.rows[0].uid").value(found));
        // The first eight characters of the uid also find the user. hasItem is used because other
        // rows may match too.
        mvc.perform(getAs(me, "/app/user/list").param("search", found.substring(0, 8)))
                .andExpect(jsonPath("$.data.rows[*].uid", hasItem(found)));
        // pageSize 1 caps the rows even when several nicknames contain 搜索.
        mvc.perform(getAs(me, "/app/user/list").param("search", "搜索").param("pageSize", "1"))
                .andExpect(jsonPath("$.data.rows.length()").value(1));
    }

    @Test
    void editUpdatesTheGivenFieldsAndThePinyinOfTheNickName() throws Exception {
        String uid = newUser("旧名");
        String other = newUser("别人");
        jdbc.update("update app_user set mobile = '13000000000' where uid = ?", uid);

        // The body names another uid, but the uid header decides whose profile is edited; the
        // other user's name stays 别人.
        mvc.perform(put("/app/user").header("uid", uid).contentType(MediaType.APPLICATION_JSON).content("{\"uid\":\"" + other + "\",\"nickName\":\"H1小明\"}"))
                .andExpect(jsonPath("$.code").value(200));
        assertEquals("别人", jdbc.queryForObject("select nick_name from app_user where uid = ?", String.class, other));
        Map<String, Object> user = jdbc.queryForMap("select * from app_user where uid = ?", uid);
        assertEquals("H1小明", user.get("nick_name"));
        // H1小明 keeps H1 and turns the Chinese into full pinyin (H1xiaoming); the initials keep H1
        // plus x and m (H1xm).
        assertEquals("H1xiaoming", user.get("pinyin"));
        assertEquals("H1xm", user.get("initial"));
        // The mobile is absent from the body, so it stays unchanged.
        assertEquals("13000000000", user.get("mobile"));
    }

    @Test
    void mobileNoBindStoresTheMobileWithTheSentCode() throws Exception {
        String uid = newUser("绑定");
        // The mobile varies from run to run, so no earlier code is stored for it.
        String mobile = "137" + System.nanoTime() % 100000000;
        String bind = "{\"code\":\"%s\",\"mobile\":\"" + mobile + "\"}";
        // Binding before any code has been sent fails with code 500.
        mvc.perform(postAs(uid, "/app/user/mobileNo/bind", bind.formatted("123456"))).andExpect(jsonPath("$.code").value(500));

        mvc.perform(get("/app/user/verificationCode/{mobile}", mobile)).andExpect(jsonPath("$.code").value(200));
        List<?> sent = new RestTemplate().getForObject("http://127.0.0.1:18080/sms/send?mobile={mobile}", List.class, mobile);
        // Strips the non-digits and keeps the first six. For example, 您的验证码是123456，3分钟内有效 gives
        // 1234563, then 123456.
        String code = sent.get(0).toString().replaceAll("\\D+", "").substring(0, 6);
        // The sent code with an extra digit is rejected as wrong.
        mvc.perform(postAs(uid, "/app/user/mobileNo/bind", bind.formatted(code + "0"))).andExpect(jsonPath("$.msg").value("验证码错误"));
        // A body with no mobile answers the parameter error.
        mvc.perform(postAs(uid, "/app/user/mobileNo/bind", "{\"code\":\"" + code + "\"}")).andExpect(jsonPath("$.msg").value("参数错误"));
        mvc.perform(postAs(uid, "/app/user/mobileNo/bind", bind.formatted(code))).andExpect(jsonPath("$.data.mobile").value(mobile));
        assertEquals(mobile, jdbc.queryForObject("select mobile from app_user where uid = ?", String.class, uid));
    }

    @Test
    void quitMarksTheUserOfflineAndUnbindsThatDevice() throws Exception {
        String uid = newUser("退出");
        // The user has two devices, phone and pad.
        jdbc.update("insert into app_user_devices(uid, code) values (?, 'phone'), (?, 'pad')", uid, uid);

        mvc.perform(getAs(uid, "/app/user/quit").param("deviceCode", "phone")).andExpect(jsonPath("$.code").value(200));
        // is_online is set to 1 after quit.
        assertEquals(1, jdbc.queryForObject("select is_online from app_user where uid = ?", Integer.class, uid));
        // Only the device named in the quit request is unbound; pad stays.
        assertEquals("pad", jdbc.queryForObject("select group_concat(code) from app_user_devices where uid = ?", String.class, uid));
    }
}
