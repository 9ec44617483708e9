/*
 * Thin service over the courseware mapper. Each method forwards its argument and returns the
 * mapper's result, and insert and update first stamp the create or update time on the passed
 * object.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.CourseWare;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.service.ICourseWareService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CourseWareServiceImpl implements ICourseWareService {
    @Autowired
    private CourseWareMapper courseWareMapper;

    @Override
    public CourseWare selectCourseWareById(Long id) {
        return courseWareMapper.selectCourseWareById(id);
    }

    @Override
    public List<CourseWare> selectCourseWareList(CourseWare courseWare) {
        return courseWareMapper.selectCourseWareList(courseWare);
    }

    @Override
    public int insertCourseWare(CourseWare courseWare) {
        // The creation time comes from DateUtils at call time, not from the caller.
        courseWare.setCreateTime(DateUtils.getNowDate());
        return courseWareMapper.insertCourseWare(courseWare);
    }

    @Override
    public int updateCourseWare(CourseWare courseWare) {
        // Only the update time is set, and the creation time is left as the caller passed it.
        courseWare.setUpdateTime(DateUtils.getNowDate());
        return courseWareMapper.updateCourseWare(courseWare);
    }

    @Override
    public int deleteCourseWareByIds(Long[] ids) {
        return courseWareMapper.deleteCourseWareByIds(ids);
    }

    @Override
    public int deleteCourseWareById(Long id) {
        return courseWareMapper.deleteCourseWareById(id);
    }

    /**
     * The play count change is left entirely to the mapper's addPlayCount for the given id, and
     * the int returned is the mapper's own.
     */
    @Override
    public int addPlayCount(Long id) {
        return courseWareMapper.addPlayCount(id);
    }
}
