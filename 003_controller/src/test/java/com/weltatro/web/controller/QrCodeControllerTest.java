/*
 * Checks that the mini-program code endpoint answers a Base64-encoded PNG, and that scan status
 * follows a Redis value stored under a key built from the scan key. The test writes each state
 * straight into Redis, then reads it back through the endpoint.
 */
package com.weltatro.web.controller;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import java.util.Arrays;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;

class QrCodeControllerTest extends ApiTest {
    /**
     * Used to write scan states directly under the key the controller reads.
     */
    @Autowired
    private RedisTemplate<String, String> redisTemplate;

    @Test
    void qrCodeAnswersTheMiniProgramCodeAsBase64() throws Exception {
        String base64 = read(get("/app/wx/qrCode").param("page", "pages/index").param("scene", "a=1"), "$.data");

        byte[] png = Base64.getDecoder().decode(base64);
        // The first four decoded bytes must be the start of the PNG signature.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
    }

    @Test
    void scanStatusAnswersExpiredScannedAndOnceLoggedIn() throws Exception {
        String scanKey = newUid();
        // The prefix plus the scan key must match the key the controller looks up.
        String redisKey = "cn:base:user:scan_key_" + scanKey;
        // With no value stored, the endpoint answers status 3 and the expired message.
        mvc.perform(get("/app/wx/qrCode/scanStatus").param("scanKey", scanKey))
                .andExpect(jsonPath("$.msg").value("扫码登录已过期,请重新刷新二维码!"))
                .andExpect(jsonPath("$.data.status").value(3));

        redisTemplate.opsForValue().set(redisKey, "{\"status\":1}");
        mvc.perform(get("/app/wx/qrCode/scanStatus").param("scanKey", scanKey)).andExpect(jsonPath("$.data.status").value(1));

        redisTemplate.opsForValue().set(redisKey, "{\"status\":2}");
        mvc.perform(get("/app/wx/qrCode/scanStatus").param("scanKey", scanKey)).andExpect(jsonPath("$.data.status").value(2));
        // Once status 2 has been answered, the key is gone, so that state is reported only once.
        assertFalse(redisTemplate.hasKey(redisKey));
    }
}
