/*
 * Declares data access for card records. Cards can be fetched by id or by a card number string,
 * listed by an example object, and inserted, updated, or deleted singly or in batch.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppCard;

import java.util.List;

/**
 * 名片Mapper接口
 */
public interface AppCardMapper {
    /**
     * 查询名片
     */
    AppCard selectAppCardById(Long id);

    /**
     * 查询名片列表
     */
    List<AppCard> selectAppCardList(AppCard appCard);

    /**
     * 新增名片
     */
    int insertAppCard(AppCard appCard);

    /**
     * 修改名片
     */
    int updateAppCard(AppCard appCard);

    /**
     * 删除名片
     */
    int deleteAppCardById(Long id);

    /**
     * 批量删除名片
     */
    int deleteAppCardByIds(Long[] ids);

    /**
     * Returns one card matched on the card-number string instead of the numeric id.
     */
    AppCard selectAppCardByCode(String cardNo);
}
