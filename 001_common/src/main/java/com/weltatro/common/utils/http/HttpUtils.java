/*
 * Sends a blocking HTTP request with HttpURLConnection and returns the response as bytes or as
 * UTF-8 text; doRequest is the body-less text wrapper over doRequestByte. Each failure is logged
 * and returned as null rather than thrown, so callers must check for null.
 */
package com.weltatro.common.utils.http;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 通用http发送方法
 */
public class HttpUtils {
    private static final Logger log = LoggerFactory.getLogger(HttpUtils.class);

    /**
     * 发送请求，返回响应文本，失败时返回null
     */
    public static String doRequest(String url, String method) {
        byte[] bytes = doRequestByte(url, method, null);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * 发送请求（可带json请求体），返回响应字节，失败时返回null
     */
    public static byte[] doRequestByte(String url, String method, String body) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            // Waits at most 5 seconds to connect and 10 seconds for each read.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            // Only a non-null body turns on output and sets the JSON content type; a null body
            // sends nothing.
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getInputStream throws for status codes of 400 and above, so error responses land in
            // the catch and return null.
            try (InputStream in = conn.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (Exception e) {
            log.error("http request {} {} is error", method, url, e);
            return null;
        }
    }
}
