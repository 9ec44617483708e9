/*
 * Declares AppCard operations: lookup by id, listing by an example card, insert, update, delete by
 * id or ids, and exchange.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppCard;

import java.util.List;

/**
 * 权益配置Service接口
 */
public interface IAppCardService {
    AppCard selectAppCardById(Long id);

    List<AppCard> selectAppCardList(AppCard card);

    int insertAppCard(AppCard card);

    int updateAppCard(AppCard card);

    int deleteAppCardByIds(Long[] ids);

    int deleteAppCardById(Long id);

    /**
     * Takes a uid, channelCode and cardNo, and reports its outcome through an AjaxResult rather
     * than an int.
     */
    AjaxResult exchange(String uid, String channelCode, String cardNo);
}
