/*
 * Turns stored course messages into view objects for one viewer, and passes the other create,
 * read, update and delete calls straight to the message mapper. The list method runs the message
 * query first. For each message it then makes four more lookups: the author's user record, a fans
 * match between the viewer and the author, all likes on the message, and the viewer's own like.
 * Insert and update stamp the create or update time before the mapper call.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.AppUserFans;
import com.weltatro.system.domain.CourseMessage;
import com.weltatro.system.domain.CourseMessageGood;
import com.weltatro.system.domain.vo.CourseMessageVo;
import com.weltatro.system.mapper.AppUserFansMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.CourseMessageGoodMapper;
import com.weltatro.system.mapper.CourseMessageMapper;
import com.weltatro.system.service.ICourseMessageService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CourseMessageServiceImpl implements ICourseMessageService {
    @Autowired
    private CourseMessageMapper courseMessageMapper;

    @Autowired
    private AppUserMapper appUserMapper;

    @Autowired
    private AppUserFansMapper appUserFansMapper;

    @Autowired
    private CourseMessageGoodMapper courseMessageGoodMapper;

    @Override
    public CourseMessage selectCourseMessageById(Long id) {
        return courseMessageMapper.selectCourseMessageById(id);
    }

    /**
     * uid is the viewer and courseMessage is the filter handed to the mapper. The result keeps the
     * mapper's order, with one view object per message.
     */
    @Override
    public List<CourseMessageVo> selectCourseMessageList(String uid, CourseMessage courseMessage) {
        List<CourseMessageVo> courseMessageVos = new ArrayList<>();
        List<CourseMessage> courseMessages = courseMessageMapper.selectCourseMessageList(courseMessage);
        for (CourseMessage courseMessage1 : courseMessages) {
            CourseMessageVo courseMessageVo = new CourseMessageVo();
            AppUser appUser = appUserMapper.selectAppUserByUid(courseMessage1.getUid());
            courseMessageVo.setId(courseMessage1.getId());
            courseMessageVo.setUid(courseMessage1.getUid());
            courseMessageVo.setContent(courseMessage1.getContent());
            courseMessageVo.setUser(appUser);
            // The fans filter pairs the viewer's uid with the author's uid as fansId, and any
            // match sets isFans to true.
            AppUserFans appUserFans = new AppUserFans();
            appUserFans.setUid(uid);
            appUserFans.setFansId(courseMessage1.getUid());
            List<AppUserFans> appUserFans1 = appUserFansMapper.selectAppUserFansList(appUserFans);
            // isFans starts false, so a null or empty match list leaves it false.
            courseMessageVo.setIsFans(false);
            if (appUserFans1 != null && appUserFans1.size() > 0) {
                courseMessageVo.setIsFans(true);
            }

            // Filtering only by message id counts every like on the message. With no likes,
            // likeCount is not set here.
            CourseMessageGood courseMessageGood = new CourseMessageGood();
            courseMessageGood.setCourseMessageId(courseMessage1.getId());
            List<CourseMessageGood> likeList = courseMessageGoodMapper.selectCourseMessageGoodList(courseMessageGood);
            if (likeList != null && likeList.size() > 0) {
                courseMessageVo.setLikeCount(likeList.size());
            }

            // The same filter object is now narrowed by the viewer's uid, so the count above must
            // be taken first. For example, a message with three likes, one of them from the
            // viewer, gives likeCount 3 and isLike true.
            courseMessageGood.setUid(uid);
            List<CourseMessageGood> courseMessageGoods = courseMessageGoodMapper.selectCourseMessageGoodList(courseMessageGood);
            courseMessageVo.setIsLike(false);
            if (courseMessageGoods != null && courseMessageGoods.size() > 0) {
                courseMessageVo.setIsLike(true);
            }

            courseMessageVos.add(courseMessageVo);
        }
        return courseMessageVos;
    }

    @Override
    public int insertCourseMessage(CourseMessage courseMessage) {
        // The creation time is set on the passed object before insert, so the caller's object
        // carries it afterwards.
        courseMessage.setCreateTime(DateUtils.getNowDate());
        return courseMessageMapper.insertCourseMessage(courseMessage);
    }

    @Override
    public int updateCourseMessage(CourseMessage courseMessage) {
        // The update time is stamped the same way before the mapper call.
        courseMessage.setUpdateTime(DateUtils.getNowDate());
        return courseMessageMapper.updateCourseMessage(courseMessage);
    }

    @Override
    public int deleteCourseMessageByIds(Long[] ids) {
        return courseMessageMapper.deleteCourseMessageByIds(ids);
    }

    @Override
    public int deleteCourseMessageById(Long id) {
        return courseMessageMapper.deleteCourseMessageById(id);
    }
}
