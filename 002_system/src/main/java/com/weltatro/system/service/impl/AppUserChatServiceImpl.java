/*
 * Handles private messages between two app users, using MyBatis mappers for messages, per-user
 * conversation index rows and users, plus Redis. insertAppUserChat saves a message under a chat
 * key made from both uids and ensures an index row exists for each direction, so each side sees
 * the conversation in its own list. singleList pages one conversation and, on its first page,
 * caches the newest message in Redis under the viewer's uid. newChatList reads that cache to fetch
 * only later messages, then moves the cache forward. getUserChatList turns raw messages into view
 * objects, resolving the other party and the follow status relative to the viewer.
 */
package com.weltatro.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltatro.common.constant.BaseConstant;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.page.PageDomain;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.common.core.page.TableSupport;
import com.weltatro.common.utils.CommonUtil;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.PageUtils;
import com.weltatro.common.utils.RedisHelper;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.AppUserChat;
import com.weltatro.system.domain.AppUserChatIdx;
import com.weltatro.system.domain.vo.UserChatVo;
import com.weltatro.system.domain.vo.UserInfoVo;
import com.weltatro.system.mapper.AppUserChatIdxMapper;
import com.weltatro.system.mapper.AppUserChatMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.service.IAppUserChatService;
import com.weltatro.system.service.IAppUserService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class AppUserChatServiceImpl implements IAppUserChatService {

    @Autowired
    private AppUserChatMapper appUserChatMapper;

    @Autowired
    private AppUserChatIdxMapper appUserChatIdxMapper;

    @Autowired
    private AppUserMapper appUserMapper;

    /**
     * Holds the per-receiver "latest seen message" record that singleList and newChatList share,
     * stored as a JSON string.
     */
    @Autowired
    RedisTemplate<String, String> redisTemplate;

    /**
     * Provides the per-sender lock that serializes insertAppUserChat.
     */
    @Autowired
    RedisHelper redisHelper;

    @Autowired
    private IAppUserService appUserService;

    @Override
    public AppUserChat selectAppUserChatById(Long id) {
        return appUserChatMapper.selectAppUserChatById(id);
    }

    /**
     * Lists the caller's conversations: it collects the chat keys from the caller's undeleted
     * index rows, then pages the messages for those keys. If the caller has no index rows, it
     * returns an empty table.
     */
    @Override
    public AjaxResult selectAppUserChatList(String uid, AppUserChat appUserChat) {
        AppUserChatIdx appUserChatIdx = new AppUserChatIdx();
        appUserChatIdx.setAUid(uid);
        appUserChatIdx.setDel("0");
        List<AppUserChatIdx> appUserChatIdxes = appUserChatIdxMapper.selectAppUserChatIdxList(appUserChatIdx);
        List<String> chatKeyList = new ArrayList<>();
        appUserChatIdxes.stream().forEach(r -> chatKeyList.add(r.getChatKey()));
        TableDataInfo dataTable = new TableDataInfo();
        if (chatKeyList.size() > 0) {
            // startPage is called directly before the query whose rows getDataTable wraps. Keep
            // the two next to each other.
            PageUtils.startPage();
            List<AppUserChat> appUserChats = appUserChatMapper.selectAppUserChatByChatKey(chatKeyList);
            dataTable = PageUtils.getDataTable(appUserChats);

            List<UserChatVo> userChatVos = getUserChatList(appUserChats, uid);
            // Only the rows are replaced with view objects. The paging totals still come from the
            // raw query result.
            dataTable.setRows(userChatVos);
        }
        return AjaxResult.success(dataTable);
    }


    /**
     * receiverUid is treated as the viewer here: view objects are built relative to it, and its
     * Redis cache entry is written.
     */
    @Override
    public AjaxResult singleList(AppUserChat appUserChat) {
		if(Objects.isNull(appUserChat) || Objects.isNull(appUserChat.getSenderUid())){
			return AjaxResult.error("参数错误");
		}
        // The same key is built from the receiver and sender uids in insertAppUserChat, so both
        // calls address the same conversation.
        String chatKey = CommonUtil.generateChatKey(appUserChat.getReceiverUid(), appUserChat.getSenderUid());
        AppUserChat chat = new AppUserChat();
        chat.setChatKey(chatKey);
        chat.setDel("0");
        PageUtils.startPage();
        List<AppUserChat> appUserChats = appUserChatMapper.selectAppUserChatList(chat);
        TableDataInfo dataTable = PageUtils.getDataTable(appUserChats);
        if (appUserChats != null && appUserChats.size() > 0) {
            List<UserChatVo> userChatVos = getUserChatList(appUserChats, appUserChat.getReceiverUid());
            // The first row is cached below as the latest message. Reversing the list puts the
            // page into the opposite order for display.
            Collections.reverse(userChatVos);
            dataTable.setRows(userChatVos);
        }

        // 更新读取状态
        AppUserChat userChat = new AppUserChat();
        userChat.setReceiverUid(appUserChat.getReceiverUid());
        userChat.setSenderUid(appUserChat.getSenderUid());
        userChat.setDel("0");
        // Messages are marked read even when the page is empty.
        appUserChatMapper.updateReadStatus(userChat);

        PageDomain pageDomain = TableSupport.buildPageRequest();
        Integer pageNum = pageDomain.getPageNum();
        // Only page 1 holds the newest message, so later pages must not overwrite the cache. The
        // entry expires after 12 hours.
        if (pageNum == 1 && appUserChats != null && appUserChats.size() > 0) {
            // 第一页时把最新一条消息缓存到redis，供增量拉取新消息使用
            redisTemplate.opsForValue().set(BaseConstant.NEW_MESSAGE_RECORD_KEY_PREFIX + appUserChat.getReceiverUid(), JSON.toJSONString(appUserChats.get(0)), 12L, TimeUnit.HOURS);
        }
        return AjaxResult.success(dataTable);
    }

    /**
     * Returns only the messages after the cached record for the receiver. It returns an empty list
     * when that cache is missing, blank or expired.
     */
    @Override
    public AjaxResult newChatList(AppUserChat appUserChat) {
		if(Objects.isNull(appUserChat)|| Objects.isNull(appUserChat.getSenderUid())){
			return AjaxResult.error("参数错误");
		}
        // 这个只能获取redis最新的数据。
        List<AppUserChat> byNewChatKey = new ArrayList<>();
        String cacheMessageRecord = redisTemplate.opsForValue().get(BaseConstant.NEW_MESSAGE_RECORD_KEY_PREFIX + appUserChat.getReceiverUid());
        if (StringUtils.isNotBlank(cacheMessageRecord)){
            AppUserChat messageRecord = JSONObject.parseObject(cacheMessageRecord,AppUserChat.class);
            byNewChatKey = appUserChatMapper.findByNewChatKey(messageRecord);
        }
        List<UserChatVo> userChatVos = new ArrayList<>();
        // When nothing new is found, read status and the cache are left as they are.
        if (byNewChatKey.size() > 0) {
            userChatVos = getUserChatList(byNewChatKey, appUserChat.getReceiverUid());
            // 更新读取状态
            AppUserChat userChat = new AppUserChat();
            userChat.setReceiverUid(appUserChat.getReceiverUid());
            userChat.setSenderUid(appUserChat.getSenderUid());
            userChat.setDel("0");
            appUserChatMapper.updateReadStatus(userChat);

            // 更新redis
            redisTemplate.opsForValue().set(BaseConstant.NEW_MESSAGE_RECORD_KEY_PREFIX + appUserChat.getReceiverUid(), JSON.toJSONString(byNewChatKey.get(0)), 12L, TimeUnit.HOURS);
            Collections.reverse(userChatVos);
        }
        return AjaxResult.success(userChatVos);
    }


    /**
     * For each message, the other party is the sender, unless uid sent it. In that case it is the
     * receiver. Example: uid "u1", sender "u1", receiver "u2" gives "u2". The users for all
     * involved uids are loaded in one batch. The follow status is looked up once per message.
     */
    private List<UserChatVo> getUserChatList(List<AppUserChat> appUserChats, String uid) {
        List<String> uids = new ArrayList<>();
        appUserChats.stream().forEach(r -> {
            uids.add(r.getReceiverUid());
            uids.add(r.getSenderUid());
        });
        List<AppUser> appUsers = appUserMapper.selectAppUserByUids(uids);
        // Each uid is added twice per message, and toMap throws IllegalStateException if the user
        // query returns a repeated uid.
        Map<String, AppUser> userMap = appUsers.stream().collect(Collectors.toMap(AppUser::getUid, obj -> obj));
        List<UserChatVo> userChatVos = new ArrayList<>();
        for (AppUserChat appUserChat1 : appUserChats) {
            UserChatVo userChatVo = new UserChatVo();
            String senderUid = appUserChat1.getSenderUid();
            if (uid.equals(senderUid)) {
                senderUid = appUserChat1.getReceiverUid();
            }
            UserInfoVo userInfoVo = appUserService.userInfo(uid, senderUid);
            if (userInfoVo != null) {
                userChatVo.setInterestStatus(userInfoVo.getInterestStatus());
            }
            userChatVo.setId(appUserChat1.getId());
            userChatVo.setSenderUid(appUserChat1.getSenderUid());
            userChatVo.setReceiverUid(appUserChat1.getReceiverUid());
            userChatVo.setContent(appUserChat1.getContent());
            userChatVo.setReadStatus(appUserChat1.getReadStatus());
            // createTime must be set on every message, or getTime() fails with a
            // NullPointerException.
            userChatVo.setCreateTime(appUserChat1.getCreateTime().getTime());
            userChatVo.setUid(senderUid);
            userChatVo.setUser(userMap.get(senderUid));
            userChatVos.add(userChatVo);
        }
        return userChatVos;
    }

    /**
     * Saves one message and returns it as a view object. It returns an error, without saving,
     * while the same sender's lock is held.
     */
    @Override
    public AjaxResult insertAppUserChat(AppUserChat appUserChat) {
        // 加锁
        String dateStr = DateUtils.dateTime();
        // The lock is keyed by sender uid. The current date string is passed as the lock value,
        // and 3L is passed as its hold time.
        boolean lock = redisHelper.lock(BaseConstant.USER_SAVE_MESSAGE_RECORD_PREFIX + appUserChat.getSenderUid(), dateStr, 3L);
        if (!lock){
            // 上一条消息还在保存，本条未保存
            return AjaxResult.error();
        }
        Date nowDate = DateUtils.getNowDate();
        String chatKey = CommonUtil.generateChatKey(appUserChat.getReceiverUid(), appUserChat.getSenderUid());
        AppUserChatIdx appUserChatIdx1 = new AppUserChatIdx();
        appUserChatIdx1.setDel("0");
        appUserChatIdx1.setAUid(appUserChat.getSenderUid());
        appUserChatIdx1.setBUid(appUserChat.getReceiverUid());
        List<AppUserChatIdx> aUidAndBUid1 = appUserChatIdxMapper.selectAppUserChatIdxList(appUserChatIdx1);

        AppUserChatIdx appUserChatIdx2 = new AppUserChatIdx();
        appUserChatIdx2.setDel("0");
        appUserChatIdx2.setAUid(appUserChat.getReceiverUid());
        appUserChatIdx2.setBUid(appUserChat.getSenderUid());
        List<AppUserChatIdx> aUidAndBUid2 = appUserChatIdxMapper.selectAppUserChatIdxList(appUserChatIdx2);
        // On the first message between the pair, this seeds the sender's cache with a record for
        // the new chat key and id 1. That gives newChatList a starting record before singleList
        // has cached one.
        if (aUidAndBUid1.size() == 0 && aUidAndBUid2.size() == 0) {
            AppUserChat messageRecord = new AppUserChat();
            messageRecord.setId(1L);
            messageRecord.setChatKey(chatKey);
            redisTemplate.opsForValue().set(BaseConstant.NEW_MESSAGE_RECORD_KEY_PREFIX + appUserChat.getSenderUid(), JSON.toJSONString(messageRecord), 12L, TimeUnit.HOURS);
        }
        // Each direction is checked on its own. If one side has an index row and the other does
        // not, only the missing row is inserted.
        if (aUidAndBUid1.size() == 0) {
            AppUserChatIdx byAUidAndBUid = new AppUserChatIdx();
            byAUidAndBUid.setAUid(appUserChat.getSenderUid());
            byAUidAndBUid.setBUid(appUserChat.getReceiverUid());
            byAUidAndBUid.setChatKey(chatKey);
            byAUidAndBUid.setCreateTime(nowDate);
            appUserChatIdxMapper.insertAppUserChatIdx(byAUidAndBUid);
        }
        if (aUidAndBUid2.size() == 0) {
            AppUserChatIdx byAUidAndBUid1 = new AppUserChatIdx();
            byAUidAndBUid1.setAUid(appUserChat.getReceiverUid());
            byAUidAndBUid1.setBUid(appUserChat.getSenderUid());
            byAUidAndBUid1.setChatKey(chatKey);
            byAUidAndBUid1.setCreateTime(nowDate);
            appUserChatIdxMapper.insertAppUserChatIdx(byAUidAndBUid1);
        }
        appUserChat.setChatKey(chatKey);
        appUserChat.setCreateTime(nowDate);
        appUserChatMapper.insertAppUserChat(appUserChat);

        // 解锁
        redisHelper.unLock(BaseConstant.USER_SAVE_MESSAGE_RECORD_PREFIX + appUserChat.getSenderUid());

        UserChatVo userChatVo = new UserChatVo();
        userChatVo.setId(appUserChat.getId());
        userChatVo.setSenderUid(appUserChat.getSenderUid());
        userChatVo.setReceiverUid(appUserChat.getReceiverUid());
        userChatVo.setContent(appUserChat.getContent());
        userChatVo.setReadStatus(0);
        userChatVo.setCreateTime(appUserChat.getCreateTime().getTime());
        // The sender is the caller here, so the other party is the receiver. Read status starts at
        // 0.
        userChatVo.setUid(appUserChat.getReceiverUid());

        AppUser appUser = appUserMapper.selectAppUserByUid(appUserChat.getReceiverUid());
        userChatVo.setUser(appUser);
        return AjaxResult.success(userChatVo);
    }

    @Override
    public int updateAppUserChat(AppUserChat appUserChat) {
        return appUserChatMapper.updateAppUserChat(appUserChat);
    }

    @Override
    public int deleteAppUserChatByIds(Long[] ids) {
        return appUserChatMapper.deleteAppUserChatByIds(ids);
    }

    @Override
    public int deleteAppUserChatById(Long id) {
        return appUserChatMapper.deleteAppUserChatById(id);
    }

    /**
     * Only the caller's index row toward otherUid is removed. The other user's row is not touched
     * by this method, and neither are the message rows.
     */
    @Override
    public int delete(String uid, String otherUid) {
        AppUserChatIdx appUserChatIdx = new AppUserChatIdx();
        appUserChatIdx.setAUid(uid);
        appUserChatIdx.setBUid(otherUid);
        return appUserChatIdxMapper.delete(appUserChatIdx);
    }
}
