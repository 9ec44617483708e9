/*
 * Declares data access for user device records that hold a push channel identifier. Records can be
 * fetched by id or by code, listed by example, inserted and updated, and deleted by id, by id
 * batch, or by a user and code pair.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserDevices;

import java.util.List;

/**
 * 设置第三方平台的推送渠道标识Mapper接口
 */
public interface AppUserDevicesMapper {
    /**
     * 查询设置第三方平台的推送渠道标识
     */
    AppUserDevices selectAppUserDevicesById(Long id);

    /**
     * 查询设置第三方平台的推送渠道标识列表
     */
    List<AppUserDevices> selectAppUserDevicesList(AppUserDevices appUserDevices);

    /**
     * 新增设置第三方平台的推送渠道标识
     */
    int insertAppUserDevices(AppUserDevices appUserDevices);

    /**
     * 修改设置第三方平台的推送渠道标识
     */
    int updateAppUserDevices(AppUserDevices appUserDevices);

    /**
     * 删除设置第三方平台的推送渠道标识
     */
    int deleteAppUserDevicesById(Long id);

    /**
     * 批量删除设置第三方平台的推送渠道标识
     */
    int deleteAppUserDevicesByIds(Long[] ids);

    /**
     * Returns a single device record matched on its code string, for callers that know the code
     * but not the id.
     */
    AppUserDevices selectAppUserDevicesByCode(String code);

    /**
     * Deletes by the UId and code pair held in the query object instead of by a primary key.
     */
    int deleteByUIdAndCode(AppUserDevices query);
}
