/*
 * Records a device code and its platform for the user identified by uid.
 */
package com.weltatro.system.domain;

import com.weltatro.common.core.domain.BaseEntity;

import lombok.Data;

/**
 * 用户设备对象 app_user_devices
 */
@Data
public class AppUserDevices extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 用户ID */
    private String uid;

    /** 设备码 */
    private String code;

    /** 平台 */
    private String platform;
}
