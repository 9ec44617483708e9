/*
 * Sends a six-digit verification code by filling a configured gateway URL template and posting it.
 * The gateway URL sits in a static field that Spring fills through the setter, so sendSms works
 * only after the bean has been created.
 */
package com.weltatro.common.utils;

import com.weltatro.common.utils.http.HttpUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 短信验证码发送
 */
@Component
public class SmsUtil {
    /** 短信网关地址，含 {MOBILE} 与 {TEXT} */
    private static String smsUrl;

    @Value("${sms.gateway.url}")
    public void setSmsUrl(String url) {
        smsUrl = url;
    }

    /**
     * 生成6位验证码并通过短信网关发送
     *
     * @return 验证码，发送失败时返回null
     */
    public static String sendSms(String mobile) {
        // nextInt(1000000) gives 0 to 999999 and %06d pads the result, so 4231 becomes 004231.
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        String text = URLEncoder.encode("您的验证码是" + code + "，3分钟内有效", StandardCharsets.UTF_8);
        String response = HttpUtils.doRequest(smsUrl.replace("{MOBILE}", mobile).replace("{TEXT}", text), "POST");
        // Only a reply body exactly equal to OK counts as sent; an HTTP failure makes doRequest
        // return null and so this method returns null too.
        return "OK".equals(response) ? code : null;
    }
}
