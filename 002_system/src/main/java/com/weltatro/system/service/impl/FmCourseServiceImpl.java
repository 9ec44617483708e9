/*
 * Serves courses, and for the detail view builds a course with its active wares and the ware to
 * resume at. selectFmCourseById loads the course and attaches the wares whose status and del are
 * both "0". It picks the first ware as the default position, then lets a stored watch record for
 * this user and course override it. The remaining methods forward to the course mapper, stamping
 * the create or update time on insert and update.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserWareRecord;
import com.weltatro.system.domain.FmCourse;
import com.weltatro.system.domain.FmCourseWare;
import com.weltatro.system.mapper.AppUserWareRecordMapper;
import com.weltatro.system.mapper.FmCourseMapper;
import com.weltatro.system.mapper.FmCourseWareMapper;
import com.weltatro.system.service.IFmCourseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FmCourseServiceImpl implements IFmCourseService {
    @Autowired
    private FmCourseMapper fmCourseMapper;

    @Autowired
    private FmCourseWareMapper fmCourseWareMapper;

    @Autowired
    private AppUserWareRecordMapper appUserWareRecordMapper;

    @Override
    public AjaxResult selectFmCourseById(String uid, Long id) {
        FmCourse course = fmCourseMapper.selectFmCourseById(id);
        // A missing course ends here with an error result, before any ware or record lookup.
        if (course == null) {
            return AjaxResult.error();
        }
        FmCourseWare courseWare = new FmCourseWare();
        courseWare.setCourseId(course.getId());
        courseWare.setStatus("0");
        courseWare.setDel("0");
        List<FmCourseWare> courseWares = fmCourseWareMapper.selectFmCourseWareList(courseWare);
        course.setCourseWareList(courseWares);
        // For example, wares with ids 11, 12 and 13 give wareIndex 11 unless a record below says
        // otherwise. With no wares, the index is not set here.
        if (courseWares != null && courseWares.size() > 0) {
            // 默认记录上一次观看视频，当上次观看视频为空时，保存初始视频
            course.setWareIndex(courseWares.get(0).getId());
        }

        // The record lookup uses type 1 with the viewer's uid and the requested course id. Because
        // it runs after the default is set, a record's wareId wins, such as 12 in the example
        // above.
        AppUserWareRecord appUserWareRecord = new AppUserWareRecord();
        appUserWareRecord.setUid(uid);
        appUserWareRecord.setCourseId(id);
        appUserWareRecord.setType(1);
        AppUserWareRecord appUserWareRecord1 = appUserWareRecordMapper.selectAppUserWareRecordByUidAndCourseId(appUserWareRecord);
        if (appUserWareRecord1 != null) {
            course.setWareIndex(appUserWareRecord1.getWareId());
        }
        return AjaxResult.success(course);
    }

    @Override
    public List<FmCourse> selectFmCourseList(FmCourse fmCourse) {
        return fmCourseMapper.selectFmCourseList(fmCourse);
    }

    @Override
    public int insertFmCourse(FmCourse fmCourse) {
        fmCourse.setCreateTime(DateUtils.getNowDate());
        return fmCourseMapper.insertFmCourse(fmCourse);
    }

    @Override
    public int updateFmCourse(FmCourse fmCourse) {
        fmCourse.setUpdateTime(DateUtils.getNowDate());
        return fmCourseMapper.updateFmCourse(fmCourse);
    }

    @Override
    public int deleteFmCourseByIds(Long[] ids) {
        return fmCourseMapper.deleteFmCourseByIds(ids);
    }

    @Override
    public int deleteFmCourseById(Long id) {
        return fmCourseMapper.deleteFmCourseById(id);
    }
}
