/*
 * Declares create, read, update and delete operations on course comments; listing takes the
 * caller's uid along with the filter and returns CourseMessageVo view objects rather than raw
 * entities.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.CourseMessage;
import com.weltatro.system.domain.vo.CourseMessageVo;

import java.util.List;

/**
 * 课程评论Service接口
 */
public interface ICourseMessageService {
    CourseMessage selectCourseMessageById(Long id);

    List<CourseMessageVo> selectCourseMessageList(String uid, CourseMessage message);

    int insertCourseMessage(CourseMessage message);

    int updateCourseMessage(CourseMessage message);

    int deleteCourseMessageByIds(Long[] ids);

    int deleteCourseMessageById(Long id);
}
