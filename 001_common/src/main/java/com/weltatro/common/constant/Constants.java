package com.weltatro.common.constant;

/**
 * 中台通用常量
 */
public class Constants {
    /**
     * 中台业务编码
     */
    public static final String BIZ_CODE = "school";

    /**
     * 订单/权限类型
     */
    public static final String ORDER_TYPE = "0";

    /**
     * 项目产品id（超级SVIP）
     */
    public static final String PROJECT_PID = "2024001";
}
