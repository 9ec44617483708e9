/*
 * Declares AppUserChat data access: id lookup, example-filtered list, insert, update, id deletes,
 * and queries by chat key and read status.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserChat;

import java.util.List;

/**
 * 用户聊天Mapper接口
 */
public interface AppUserChatMapper {
    /**
     * 查询用户聊天
     */
    AppUserChat selectAppUserChatById(Long id);

    /**
     * 查询用户聊天列表
     */
    List<AppUserChat> selectAppUserChatList(AppUserChat appUserChat);

    /**
     * 新增用户聊天
     */
    int insertAppUserChat(AppUserChat appUserChat);

    /**
     * 修改用户聊天
     */
    int updateAppUserChat(AppUserChat appUserChat);

    /**
     * 删除用户聊天
     */
    int deleteAppUserChatById(Long id);

    /**
     * 批量删除用户聊天
     */
    int deleteAppUserChatByIds(Long[] ids);

    /**
     * Batch lookup for many chat keys in one call, taking a List rather than an array.
     */
    List<AppUserChat> selectAppUserChatByChatKey(List<String> chatKeys);

    /**
     * Counts from an AppUserChat filter instead of listing rows.
     */
    int unReadCount(AppUserChat query);

    int updateReadStatus(AppUserChat appUserChat);

    List<AppUserChat> findByNewChatKey(AppUserChat appUserChat);
}
