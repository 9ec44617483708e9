package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.mapper.AppApplicationInfoMapper;
import com.weltatro.system.service.IAppMessageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppMessageServiceImpl implements IAppMessageService {

    @Autowired
    private AppApplicationInfoMapper appApplicationInfoMapper;



    @Override
    public AjaxResult messageCount(String uid) {
        return null;
    }
}
