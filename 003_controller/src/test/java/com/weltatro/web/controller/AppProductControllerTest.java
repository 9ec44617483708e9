/*
 * Checks that the product list keeps only products of the channel given in the channelCode header
 * that have status 0.
 */
package com.weltatro.web.controller;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.web.ApiTest;

import org.junit.jupiter.api.Test;

class AppProductControllerTest extends ApiTest {

    @Test
    void listAnswersTheChannelsProductsOnSale() throws Exception {
        String channel = newUid();
        // Three products: the one with status 1 and the one in another channel must both drop out.
        jdbc.update("insert into app_product(id, name, channel, status) values (?, '月卡', ?, 0), (?, '下架', ?, 1), (?, '别的渠道', 'other', 0)",
                newUid(), channel, newUid(), channel, newUid());

        // No uid header is sent, and contains with one name demands exactly one product.
        mvc.perform(get("/app/product/list").header("channelCode", channel)).andExpect(jsonPath("$.data[*].name", contains("月卡")));
    }
}
