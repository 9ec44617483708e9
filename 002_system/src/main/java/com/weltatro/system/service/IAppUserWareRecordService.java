/*
 * Declares basic storage operations for AppUserWareRecord entries. They fetch one by id, list by
 * an example record, insert, update, and delete by a single id or by an array of ids.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.AppUserWareRecord;

import java.util.List;

public interface IAppUserWareRecordService {
    AppUserWareRecord selectAppUserWareRecordById(Long id);

    List<AppUserWareRecord> selectAppUserWareRecordList(AppUserWareRecord record);

    int insertAppUserWareRecord(AppUserWareRecord record);

    int updateAppUserWareRecord(AppUserWareRecord record);

    int deleteAppUserWareRecordByIds(Long[] ids);

    int deleteAppUserWareRecordById(Long id);
}
