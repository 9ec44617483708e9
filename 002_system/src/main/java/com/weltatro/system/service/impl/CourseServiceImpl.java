/*
 * Serves courses through CourseMapper; when a single course is fetched, it also loads the course's
 * active courseware and picks the item the user should resume. The resume point starts at the
 * first active courseware and is replaced by the last-watched id from the user's type-0 ware
 * record, if one exists. Inserts and updates stamp the create or update time before delegating to
 * the mapper.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserWareRecord;
import com.weltatro.system.domain.Course;
import com.weltatro.system.domain.CourseWare;
import com.weltatro.system.mapper.AppUserWareRecordMapper;
import com.weltatro.system.mapper.CourseMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.service.ICourseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CourseServiceImpl implements ICourseService {
    @Autowired
    private CourseMapper courseMapper;

    @Autowired
    private CourseWareMapper courseWareMapper;

    @Autowired
    private AppUserWareRecordMapper appUserWareRecordMapper;

    @Override
    public AjaxResult selectCourseById(String uid, Long id) {
        Course course = courseMapper.selectCourseById(id);
        // A missing course id returns a plain error result, with no courseware or watch-record
        // lookup.
        if (course == null) {
            return AjaxResult.error();
        }
        CourseWare courseWare = new CourseWare();
        courseWare.setCourseId(course.getId());
        // Only courseware whose status is "0" and whose del is "0" is listed.
        courseWare.setStatus("0");
        courseWare.setDel("0");
        List<CourseWare> courseWares = courseWareMapper.selectCourseWareList(courseWare);
        course.setCourseWareList(courseWares);
        // When there is no active courseware, wareIndex stays null unless a watch record supplies
        // it.
        if (courseWares != null && courseWares.size() > 0) {
            // 默认记录上一次观看视频，当上次观看视频为空时，保存初始视频
            course.setWareIndex(courseWares.get(0).getId());
        }

        AppUserWareRecord appUserWareRecord = new AppUserWareRecord();
        appUserWareRecord.setUid(uid);
        appUserWareRecord.setCourseId(id);
        // Type 0 selects course records; AppUserWareRecord marks type 1 as FM.
        appUserWareRecord.setType(0);
        AppUserWareRecord appUserWareRecord1 = appUserWareRecordMapper.selectAppUserWareRecordByUidAndCourseId(appUserWareRecord);
        // A stored wareId wins over the first-item default, whether or not that id is in the
        // active list.
        if (appUserWareRecord1 != null) {
            course.setWareIndex(appUserWareRecord1.getWareId());
        }
        return AjaxResult.success(course);
    }

    @Override
    public List<Course> selectCourseList(Course course) {
        return courseMapper.selectCourseList(course);
    }

    @Override
    public int insertCourse(Course course) {
        course.setCreateTime(DateUtils.getNowDate());
        return courseMapper.insertCourse(course);
    }

    @Override
    public int updateCourse(Course course) {
        course.setUpdateTime(DateUtils.getNowDate());
        return courseMapper.updateCourse(course);
    }

    @Override
    public int deleteCourseByIds(Long[] ids) {
        return courseMapper.deleteCourseByIds(ids);
    }

    @Override
    public int deleteCourseById(Long id) {
        return courseMapper.deleteCourseById(id);
    }
}
