/*
 * Declares two complaint operations: listing by an example filter object and inserting one
 * complaint.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.AppComplaint;

import java.util.List;

/**
 * 投诉Service接口
 */
public interface IAppComplaintService {
    List<AppComplaint> selectAppComplaintList(AppComplaint complaint);

    int insertAppComplaint(AppComplaint complaint);
}
