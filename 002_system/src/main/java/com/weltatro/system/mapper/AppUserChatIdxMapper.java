/*
 * Declares AppUserChatIdx data access: Long-id lookup, example-filtered list, insert, update, and
 * deletes by id, by id array, or by a whole entity.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserChatIdx;

import java.util.List;

/**
 * 用户聊天索引Mapper接口
 */
public interface AppUserChatIdxMapper {
    /**
     * 查询用户聊天索引
     */
    AppUserChatIdx selectAppUserChatIdxById(Long id);

    /**
     * 查询用户聊天索引列表
     */
    List<AppUserChatIdx> selectAppUserChatIdxList(AppUserChatIdx appUserChatIdx);

    /**
     * 新增用户聊天索引
     */
    int insertAppUserChatIdx(AppUserChatIdx appUserChatIdx);

    /**
     * 修改用户聊天索引
     */
    int updateAppUserChatIdx(AppUserChatIdx appUserChatIdx);

    /**
     * 删除用户聊天索引
     */
    int deleteAppUserChatIdxById(Long id);

    /**
     * 批量删除用户聊天索引
     */
    int deleteAppUserChatIdxByIds(Long[] ids);

    /**
     * The only delete that takes an AppUserChatIdx rather than ids, so the match criteria come
     * from that object.
     */
    int delete(AppUserChatIdx appUserChatIdx);
}
