/*
 * Declares PublicUseLog data access: Long-id lookup, example-filtered lists, insert, update and id
 * deletes, plus ranking lists for courses and users.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.PublicUseLog;
import com.weltatro.system.domain.vo.UserLogVo;

import java.util.List;

/**
 * 学习积分Mapper接口
 */
public interface PublicUseLogMapper {
    /**
     * 查询学习积分
     */
    PublicUseLog selectPublicUseLogById(Long id);

    /**
     * 查询学习积分列表
     */
    List<PublicUseLog> selectPublicUseLogList(PublicUseLog publicUseLog);

    /**
     * 新增学习积分
     */
    int insertPublicUseLog(PublicUseLog publicUseLog);

    /**
     * 修改学习积分
     */
    int updatePublicUseLog(PublicUseLog publicUseLog);

    /**
     * 删除学习积分
     */
    int deletePublicUseLogById(Long id);

    /**
     * 批量删除学习积分
     */
    int deletePublicUseLogByIds(Long[] ids);

    /**
     * Filtered by a UserLogVo rather than a PublicUseLog.
     */
    List<PublicUseLog> courseHotTop(UserLogVo vo);

    List<PublicUseLog> excellentUserTop(UserLogVo vo);

    /**
     * Second list query with the same argument type as selectPublicUseLogList.
     */
    List<PublicUseLog> selectPublicUseLogList1(PublicUseLog vo);

    /**
     * Takes no filter arguments.
     */
    List<PublicUseLog> excellentList();

    List<PublicUseLog> excellentListTop100();
}
