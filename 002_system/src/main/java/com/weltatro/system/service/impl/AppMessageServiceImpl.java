package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUserChat;
import com.weltatro.system.domain.vo.AppMessageCountVo;
import com.weltatro.system.mapper.AppApplicationInfoMapper;
import com.weltatro.system.mapper.AppUserChatMapper;
import com.weltatro.system.service.IAppMessageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppMessageServiceImpl implements IAppMessageService {

    @Autowired
    private AppApplicationInfoMapper appApplicationInfoMapper;

    @Autowired
    private AppUserChatMapper appUserChatMapper;



    @Override
    public AjaxResult messageCount(String uid) {
        // 同学消息为未读聊天数；家长、官方消息暂无存储
        AppUserChat query = new AppUserChat();
        query.setReceiverUid(uid);
        AppMessageCountVo appMessageCountVo = new AppMessageCountVo();
        appMessageCountVo.setClassmateCount(appUserChatMapper.unReadCount(query));
        appMessageCountVo.setParentCount(0);
        appMessageCountVo.setOfficialCount(0);
        return AjaxResult.success(appMessageCountVo);
    }
}
