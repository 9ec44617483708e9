/*
 * Holds one lazily created OSS client for the process, built from three environment variables,
 * plus the bucket name used with it.
 */
package com.weltatro.common.utils;

import com.aliyun.oss.OSSClient;

/**
 * 阿里云OSS客户端，地址与密钥取自环境变量 OSS_ENDPOINT、OSS_ACCESS_KEY_ID、OSS_ACCESS_KEY_SECRET
 */
public class OssUtil {
    public static final String BUCKETNAME = "school";

    private static OSSClient ossClient;

    public static synchronized OSSClient getInstance() {
        // synchronized plus the null check create the client once; later calls return that client
        // even if the variables change.
        if (ossClient == null) {
            ossClient = new OSSClient(System.getenv("OSS_ENDPOINT"), System.getenv("OSS_ACCESS_KEY_ID"),
                    System.getenv("OSS_ACCESS_KEY_SECRET"));
        }
        return ossClient;
    }
}
