/*
 * Declares storage operations for AppUserChatIdx records. They fetch one record by id, list
 * records that match an example object, insert, update, and delete by a single id or an array of
 * ids.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.AppUserChatIdx;

import java.util.List;

public interface IAppUserChatIdxService {
    AppUserChatIdx selectAppUserChatIdxById(Long id);
    List<AppUserChatIdx> selectAppUserChatIdxList(AppUserChatIdx idx);
    int insertAppUserChatIdx(AppUserChatIdx idx);
    int updateAppUserChatIdx(AppUserChatIdx idx);
    int deleteAppUserChatIdxByIds(Long[] ids);
    int deleteAppUserChatIdxById(Long id);
}
