/*
 * Declares create, read, update and delete operations on user study log records keyed by a Long
 * id, with listing filtered by an example PublicUseLog.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.PublicUseLog;

import java.util.List;

/**
 * 用户学习记录Service接口
 */
public interface IPublicUseLogService {
    PublicUseLog selectPublicUseLogById(Long id);

    List<PublicUseLog> selectPublicUseLogList(PublicUseLog log);

    int insertPublicUseLog(PublicUseLog log);

    int updatePublicUseLog(PublicUseLog log);

    int deletePublicUseLogByIds(Long[] ids);

    int deletePublicUseLogById(Long id);
}
