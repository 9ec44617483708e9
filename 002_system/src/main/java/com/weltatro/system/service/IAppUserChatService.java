/*
 * Declares chat operations on AppUserChat. List queries and insertion return an AjaxResult
 * wrapper. Lookup by id returns the entity itself. Update and delete methods return an int.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUserChat;

public interface IAppUserChatService {
    AppUserChat selectAppUserChatById(Long id);
    AjaxResult selectAppUserChatList(String uid, AppUserChat chat);
    AjaxResult singleList(AppUserChat chat);
    AjaxResult newChatList(AppUserChat chat);
    AjaxResult insertAppUserChat(AppUserChat chat);
    int updateAppUserChat(AppUserChat chat);
    int deleteAppUserChatByIds(Long[] ids);
    int deleteAppUserChatById(Long id);
    /**
     * Deletes by a pair of user ids, the acting user and a target user, rather than by record id.
     */
    int delete(String uid, String targetUid);
}
