/*
 * Drives WeChat login, visitor login, logout and SMS verification through MockMvc. It checks the
 * results in the database and also asks the local server at STUB what it recorded. Each login
 * helper builds a complete request, so a test varies only the code and the device. Fresh codes,
 * devices and mobiles per test keep earlier runs from matching.
 */
package com.weltatro.web.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.web.client.RestTemplate;

/**
 * 登录注册、注销与验证码：经由 stubs/ 的中台、微信与短信网关替身
 */
class UserControllerLoginTest extends ApiTest {
    /**
     * Base URL of the local server that answers centre logins and records sent SMS.
     */
    private static final String STUB = "http://127.0.0.1:18080";

    /**
     * Used to query that local server directly.
     */
    @Autowired
    private RestTemplate restTemplate;

    /**
     * WeChat login for channel c1 on ios with grade 2; the grade is asserted on the new user.
     */
    private static RequestBuilder wxLogin(String code, String deviceCode) {
        return post("/app/user/loginRegist").header("channelCode", "c1").contentType(MediaType.APPLICATION_JSON)
                .content("{\"code\":\"" + code + "\",\"deviceCode\":\"" + deviceCode + "\",\"platform\":\"ios\",\"grade\":2}");
    }

    /**
     * Visitor login sends no code and no grade; the new visitor's grade is checked to be 0.
     */
    private static RequestBuilder visitorLogin(String deviceCode) {
        return post("/app/user/visitorLoginRegist").header("channelCode", "c1").contentType(MediaType.APPLICATION_JSON)
                .content("{\"deviceCode\":\"" + deviceCode + "\",\"platform\":\"android\"}");
    }

    @Test
    void loginRegistRegistersANewWechatUserThenLogsItIn() throws Exception {
        // A fresh code leads to a new WeChat user instead of one left by an earlier test.
        String code = newUid();
        String device = newUid();
        String uid = read(wxLogin(code, device), "$.data.uid");

        Map<String, Object> user = jdbc.queryForMap("select * from app_user where uid = ?", uid);
        assertNotNull(user.get("wx_open_id"));
        assertEquals(2, user.get("grade"));
        // The device given at login is bound to the new uid.
        assertEquals(uid, jdbc.queryForObject("select uid from app_user_devices where code = ?", String.class, device));
        // Logging in again with the same code from a new device answers the same uid, and still
        // only one row has that open id.
        assertEquals(uid, read(wxLogin(code, newUid()), "$.data.uid"));
        assertEquals(1, jdbc.queryForObject("select count(*) from app_user where wx_open_id = ?", Integer.class, user.get("wx_open_id")));

        // An empty code is rejected before anything is registered.
        mvc.perform(wxLogin("", device)).andExpect(jsonPath("$.msg").value("code为空"));
    }

    @Test
    void loginRegistBindsWechatToTheVisitorOfTheDevice() throws Exception {
        String device = newUid();
        String visitor = read(visitorLogin(device), "$.data.uid");

        // A WeChat login from a device that already has a visitor answers the visitor's uid, so
        // the account is bound to that visitor instead of creating a new user.
        assertEquals(visitor, read(wxLogin(newUid(), device), "$.data.uid"));
        String openId = jdbc.queryForObject("select wx_open_id from app_user where uid = ?", String.class, visitor);
        assertNotNull(openId);
        // A centre login with the stored open id and entryType "2" answers the visitor uid, so the
        // binding also reached the centre.
        Map<?, ?> centre = restTemplate.postForObject(STUB + "/ucenter/login", Map.of("entry", openId, "entryType", "2"), Map.class);
        assertEquals(visitor, ((Map<?, ?>) ((List<?>) centre.get("data")).get(0)).get("uid"));
    }

    @Test
    void visitorLoginRegistRegistersADeviceOnce() throws Exception {
        String device = newUid();
        String uid = read(visitorLogin(device), "$.data.uid");

        // A second visitor login from the same device answers the same uid.
        assertEquals(uid, read(visitorLogin(device), "$.data.uid"));
        assertEquals(0, jdbc.queryForObject("select grade from app_user where uid = ?", Integer.class, uid));
        // An empty deviceCode is rejected with its own message.
        mvc.perform(visitorLogin("")).andExpect(jsonPath("$.msg").value("deviceCode为空"));
    }

    @Test
    void logoutDeletesAVisitorAndMarksAWechatUser() throws Exception {
        String visitor = read(visitorLogin(newUid()), "$.data.uid");
        mvc.perform(getAs(visitor, "/app/user/logout")).andExpect(jsonPath("$.code").value(200));
        // A visitor's logout removes the user row entirely.
        assertEquals(0, jdbc.queryForObject("select count(*) from app_user where uid = ?", Integer.class, visitor));

        String code = newUid();
        String wechatUser = read(wxLogin(code, newUid()), "$.data.uid");
        mvc.perform(getAs(wechatUser, "/app/user/logout")).andExpect(jsonPath("$.code").value(200));
        // A WeChat user's logout keeps the row but sets del to '1' and removes its devices.
        assertEquals("1", jdbc.queryForObject("select del from app_user where uid = ?", String.class, wechatUser));
        assertEquals(0, jdbc.queryForObject("select count(*) from app_user_devices where uid = ?", Integer.class, wechatUser));
        // After logout the same code registers a different uid.
        assertNotEquals(wechatUser, read(wxLogin(code, newUid()), "$.data.uid"));

        // Logging out an unknown uid answers the not-found message.
        mvc.perform(getAs(newUid(), "/app/user/logout")).andExpect(jsonPath("$.msg").value("没有找到相关用户"));
    }

    @Test
    void verificationCodeIsSentOnceAndKeptForThreeMinutes() throws Exception {
        // The mobile varies from run to run, so SMS recorded for earlier runs do not add to the
        // count.
        String mobile = "139" + System.nanoTime() % 100000000;
        // Both requests succeed with no data in the response.
        for (int i = 0; i < 2; i++) {
            mvc.perform(getAs("any", "/app/user/verificationCode/{mobile}", mobile))
                    .andExpect(jsonPath("$.code").value(200))
                    .andExpect(jsonPath("$.msg").value("操作成功"))
                    .andExpect(jsonPath("$.data").doesNotExist());
        }
        List<?> sent = restTemplate.getForObject(STUB + "/sms/send?mobile={mobile}", List.class, mobile);
        // Only one SMS was recorded, so the second request within the validity window sent
        // nothing.
        assertEquals(1, sent.size());
        // Six digits and a three-minute validity in the message text.
        assertTrue(sent.get(0).toString().matches("您的验证码是\\d{6}，3分钟内有效"));
    }
}
