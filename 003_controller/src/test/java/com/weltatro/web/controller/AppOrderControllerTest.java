/*
 * Exercises the order endpoints through MockMvc against a database seeded with JdbcTemplate. One
 * test seeds a product, places an order for it, then reads the order as the buyer and as someone
 * else. The other test inserts orders directly and checks which of them the list keeps.
 */
package com.weltatro.web.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.Test;

class AppOrderControllerTest extends ApiTest {

    @Test
    void addCreatesAnUnpaidOrderOfTheProduct() throws Exception {
        String uid = newUser("买家");
        String productId = newUid();
        // The order is expected to copy this product: name 年卡 becomes title, 9800 becomes price,
        // 365 becomes addDays and pay_type 1 becomes payType, with payStatus starting at 0.
        jdbc.update("insert into app_product(id, name, gid, price, days, pay_type, channel) values (?, '年卡', '2024002', 9800, 365, 1, 'c1')", productId);

        String orderId = read(postAs(uid, "/app/order", "{\"productId\":\"" + productId + "\",\"channel\":\"c1\"}"), "$.data.orderId");
        // A different user asking for the same order id gets no data, so an order is answered only
        // to its owner.
        mvc.perform(getAs(newUser("别人"), "/app/order/{orderId}", orderId)).andExpect(jsonPath("$.data").doesNotExist());
        mvc.perform(getAs(uid, "/app/order/{orderId}", orderId))
                .andExpect(jsonPath("$.data.uid").value(uid))
                .andExpect(jsonPath("$.data.title").value("年卡"))
                .andExpect(jsonPath("$.data.payStatus").value(0))
                .andExpect(jsonPath("$.data.payType").value(1))
                .andExpect(jsonPath("$.data.addDays").value(365))
                .andExpect(jsonPath("$.data.price").value(9800));
        // An unknown product id still answers code 200, just with no data instead of an order.
        mvc.perform(postAs(uid, "/app/order", "{\"productId\":\"" + newUid() + "\",\"channel\":\"c1\"}"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void listAnswersMyPaidOrders() throws Exception {
        String uid = newUser("买家");
        // Of three orders only the first is both this user's and paid, so the list must hold
        // exactly that title.
        jdbc.update("insert into app_order(order_id, uid, title, pay_status) values (?, ?, '已付', 1), (?, ?, '未付', 0), (?, ?, '别人', 1)",
                newUid(), uid, newUid(), uid, newUid(), newUid());

        mvc.perform(getAs(uid, "/app/order/list")).andExpect(jsonPath("$.data[*].title", contains("已付")));
    }
}
