package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppComplaint;

import java.util.List;

/**
 * 投诉Mapper接口
 */
public interface AppComplaintMapper {
    /**
     * 查询投诉列表
     */
    List<AppComplaint> selectAppComplaintList(AppComplaint appComplaint);

    /**
     * 新增投诉
     */
    int insertAppComplaint(AppComplaint appComplaint);
}
