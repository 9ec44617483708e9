/*
 * Handles chat messages for the user named in the uid header: listing conversations, reading one
 * conversation, fetching its new messages, sending a message and deleting a conversation with
 * another user. The single-conversation reads put the caller in the filter's receiver field, and
 * sending puts the caller in the sender field. Every service call except delete builds its own
 * AjaxResult; the result of delete is wrapped by toAjax.
 */
package com.weltatro.web.controller.user;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUserChat;
import com.weltatro.system.service.IAppUserChatService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 聊天消息管理Controller
 */
@Api(tags = "聊天消息管理")
@RestController
@RequestMapping("/app/chat")
public class AppUserChatController extends BaseController {
    @Autowired
    private IAppUserChatService appUserChatService;

    /**
     * 聊天记录列表
     */
    @ApiOperation(value = "聊天记录列表", notes = "聊天记录列表")
    @GetMapping("/list")
    public AjaxResult list(@RequestHeader(name = "uid")String uid, AppUserChat appUserChat) {
        // The uid is passed beside the filter rather than set on it, so any sender or receiver
        // values in the query parameters reach the service as sent.
        return appUserChatService.selectAppUserChatList(uid,appUserChat);
    }
    /**
     * 聊天记录列表（单个人）
     */
    @ApiOperation(value = "聊天记录列表（单个人）", notes = "聊天记录列表（单个人）")
    @GetMapping("/single")
    public AjaxResult singleList(@RequestHeader(name = "uid")String uid, AppUserChat appUserChat) {
        // The caller is forced into the receiver field, replacing any receiverUid given in the
        // query.
        appUserChat.setReceiverUid(uid);
        return appUserChatService.singleList(appUserChat);

    }
    /**
     * 聊天记录列表（单个人新消息）
     */
    @ApiOperation(value = "聊天记录列表（单个人新消息）", notes = "聊天记录列表（单个人新消息）")
    @GetMapping("/newChat")
    public AjaxResult newChatList(@RequestHeader(name = "uid")String uid, AppUserChat appUserChat) {
        // Same rule as the single-conversation read: the caller's uid overwrites receiverUid
        // before the service looks for new messages.
        appUserChat.setReceiverUid(uid);
        return appUserChatService.newChatList(appUserChat);

    }
    /**
     * 添加聊天记录
     */
    @ApiOperation(value = "添加聊天记录", notes = "添加聊天记录")
    @PostMapping
    public AjaxResult add(@RequestHeader(name = "uid")String uid, @RequestBody AppUserChat appUserChat) {
        // A message without a receiver is rejected with an error result before the sender is set
        // or anything is stored.
        if (appUserChat.getReceiverUid() == null) {
            return AjaxResult.error("参数错误");
        }
        // The sender is taken from the header after the check, replacing any senderUid in the
        // body.
        appUserChat.setSenderUid(uid);
        return appUserChatService.insertAppUserChat(appUserChat);
    }

    /**
     * 删除聊天记录
     */
    @ApiOperation(value = "删除聊天记录", notes = "删除聊天记录")
    @DeleteMapping("/{otherUid}")
    public AjaxResult remove(@RequestHeader(name = "uid")String uid, @PathVariable("otherUid") String otherUid) {
        // Both the caller's uid and the other party's uid go to the service, and toAjax turns its
        // result into the response.
        return toAjax(appUserChatService.delete(uid,otherUid));
    }

}
