/*
 * Starts the Spring Boot application, registers the MyBatis mapper interfaces in
 * com.weltatro.system.mapper, and exposes a shared RestTemplate.
 */
package com.weltatro;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.client.RestTemplate;

/**
 * 启动程序
 */
@SpringBootApplication
@MapperScan("com.weltatro.system.mapper")
public class SchoolApplication {
    public static void main(String[] args) {
        SpringApplication.run(SchoolApplication.class, args);
    }

    /**
     * Provides one RestTemplate bean with default settings for injection.
     */
    @Bean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }
}
