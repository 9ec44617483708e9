/*
 * Base for integration tests that start the full Spring context against the school_test MySQL
 * database, created if missing, and call endpoints through MockMvc; subclasses seed rows with
 * JdbcTemplate, then send requests whose uid header names the caller.
 */
package com.weltatro.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 接口测试基类：真实的 MariaDB（库 school_test）与 Redis，外部服务为 stubs/ 的替身
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mysql://127.0.0.1:3306/school_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
public abstract class ApiTest {
    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    protected static String newUid() {
        // A UUID without dashes gives a 32-character hex id, so ids made by different tests do not
        // collide.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 新建一个用户行
     */
    protected String newUser(String nickName) {
        String uid = newUid();
        // The eid is the first 8 characters of the uid; grade is fixed at 1 rather than 0, the
        // non-member value in AppUser.
        jdbc.update("insert into app_user(uid, eid, nick_name, grade) values (?, ?, ?, 1)", uid, uid.substring(0, 8), nickName);
        return uid;
    }

    protected static MockHttpServletRequestBuilder getAs(String uid, String url, Object... vars) {
        return get(url, vars).header("uid", uid);
    }

    protected static MockHttpServletRequestBuilder postAs(String uid, String url, String json) {
        return post(url).header("uid", uid).contentType(MediaType.APPLICATION_JSON).content(json);
    }

    /**
     * 执行请求并取出响应中的值
     */
    protected <T> T read(RequestBuilder request, String path) throws Exception {
        // The body is read as UTF-8 so Chinese messages compare correctly; the path result is cast
        // to the caller's type, and a mismatch shows up as a ClassCastException where the value is
        // used.
        String body = mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return JsonPath.read(body, path);
    }
}
