/*
 * Assembles course recommendations for a user and passes simple create, update and delete calls
 * for recommendation records straight to their mapper. The list method first reads the user's
 * study logs with status 0. If there are none, it uses the recommendation rows for the user's
 * grade instead. Each resulting course and ware pair goes through getCourse, which loads the
 * course and its status-0 wares, picks up to three wares starting at the given one, and attaches
 * the user's link-star records to each picked ware. The class keeps no state of its own between
 * calls beyond the injected mappers.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.InteractionCourse;
import com.weltatro.system.domain.InteractionCourseWare;
import com.weltatro.system.domain.InteractionCourseWareLinkStar;
import com.weltatro.system.domain.InteractionCourseWareRecommend;
import com.weltatro.system.domain.InteractionUserStudyLog;
import com.weltatro.system.domain.vo.InteractionCourseRecommendVo;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.InteractionCourseMapper;
import com.weltatro.system.mapper.InteractionCourseWareLinkStarMapper;
import com.weltatro.system.mapper.InteractionCourseWareMapper;
import com.weltatro.system.mapper.InteractionCourseWareRecommendMapper;
import com.weltatro.system.mapper.InteractionUserStudyLogMapper;
import com.weltatro.system.service.IInteractionCourseWareRecommendService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 推荐课程Service业务层处理
 * 
 * 
 */
@Service
public class InteractionCourseWareRecommendServiceImpl implements IInteractionCourseWareRecommendService 
{
    @Autowired
    private InteractionCourseWareRecommendMapper interactionCourseWareRecommendMapper;
    /**
     * Read only by the list method, to find the user's status-0 study logs.
     */
    @Autowired
    private InteractionUserStudyLogMapper interactionUserStudyLogMapper;
    @Autowired
    private InteractionCourseMapper interactionCourseMapper;
    @Autowired
    private InteractionCourseWareMapper interactionCourseWareMapper;
    @Autowired
    private AppUserMapper appUserMapper;
    /**
     * Used only by getLinkStarList, which runs one query per picked ware.
     */
    @Autowired
    private InteractionCourseWareLinkStarMapper interactionCourseWareLinkStarMapper;


    /**
     * 查询推荐课程
     * 
     * @param id 推荐课程主键
     * @return 推荐课程
     */
    @Override
    public InteractionCourseWareRecommend selectInteractionCourseWareRecommendById(Long id)
    {
        return interactionCourseWareRecommendMapper.selectInteractionCourseWareRecommendById(id);
    }

    /**
     * 查询推荐课程列表
     * 
     * @param uid 用户ID
     * @return 推荐课程集合
     */
    @Override
    public List<InteractionCourseRecommendVo> selectInteractionCourseWareRecommendList(String uid)
    {
        List<InteractionCourseRecommendVo> interactionCourseRecommendVos = new ArrayList<>();
        // 根据用户ID查询用户信息,用于获取年级
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        // A probe object carries the filter values, status 0 and the user's uid, for the study-log
        // query.
        InteractionUserStudyLog interactionUserStudyLog = new InteractionUserStudyLog();
        interactionUserStudyLog.setStatus(0);
        interactionUserStudyLog.setUid(uid);
        List<InteractionUserStudyLog> interactionUserStudyLogs = interactionUserStudyLogMapper.selectInteractionUserStudyLogList(interactionUserStudyLog);
        // The number of logs picks the branch: one log is padded with a course from the other
        // subject, two logs are each turned into a course, and no logs fall back to the grade's
        // recommendation rows.
        if (interactionUserStudyLogs != null && interactionUserStudyLogs.size() > 0) {
            if (interactionUserStudyLogs.size() == 1) {
                InteractionUserStudyLog interactionUserStudyLog1 = interactionUserStudyLogs.get(0);
                InteractionCourseRecommendVo course = getCourse(interactionUserStudyLog1.getCourseId(), interactionUserStudyLog1.getWareId(), uid);
                interactionCourseRecommendVos.add(course);
                // 如果当前是语文那么需要查询一条数学；反之一样
                if (course.getCourse().getType() == 0) {
                    // The grade read from the user chooses which recommendation row is used, and
                    // only the first matching row is taken.
                    InteractionCourseWareRecommend interactionCourseWareRecommend = getRecommendCourse(appUser.getGrade(), 1);
                    InteractionCourseRecommendVo mathsCourse = getCourse(interactionCourseWareRecommend.getCourseId(), interactionCourseWareRecommend.getWareId(), uid);
                    interactionCourseRecommendVos.add(mathsCourse);
                } else {
                    InteractionCourseWareRecommend interactionCourseWareRecommend = getRecommendCourse(appUser.getGrade(), 0);
                    InteractionCourseRecommendVo chineseCourse = getCourse(interactionCourseWareRecommend.getCourseId(), interactionCourseWareRecommend.getWareId(), uid);
                    interactionCourseRecommendVos.add(chineseCourse);
                }
            } else if (interactionUserStudyLogs.size() == 2){
                // Entries are added in the order the mapper returns the logs.
                for (InteractionUserStudyLog interactionUserStudyLog1 : interactionUserStudyLogs) {
                    InteractionCourseRecommendVo course = getCourse(interactionUserStudyLog1.getCourseId(), interactionUserStudyLog1.getWareId(), uid);
                    interactionCourseRecommendVos.add(course);
                }
            }

        } else {
            // 直接查询推荐的课程数据,根据用户的年级进行推荐
            InteractionCourseWareRecommend interactionCourseWareRecommend = new InteractionCourseWareRecommend();
            // Only the grade is set on the probe, so every recommendation row for that grade
            // becomes one entry, whatever its type.
            interactionCourseWareRecommend.setGrade(appUser.getGrade());
            List<InteractionCourseWareRecommend> interactionCourseWareRecommends = interactionCourseWareRecommendMapper.selectInteractionCourseWareRecommendList(interactionCourseWareRecommend);
            for (InteractionCourseWareRecommend interactionCourseWareRecommend1 : interactionCourseWareRecommends) {
                InteractionCourseRecommendVo course = getCourse(interactionCourseWareRecommend1.getCourseId(), interactionCourseWareRecommend1.getWareId(), uid);
                interactionCourseRecommendVos.add(course);
            }

        }
        // With one or two logs the list holds two entries. In the fallback branch it holds one
        // entry per recommendation row.
        return interactionCourseRecommendVos;
    }

    /**
     * Builds one recommendation entry: the course itself plus a window of at most three of its
     * status-0 wares that begins at wareId. The link stars are attached to those same ware objects
     * afterwards.
     */
    private InteractionCourseRecommendVo getCourse(Long courseId, Long wareId, String uid) {
        InteractionCourseRecommendVo interactionCourseRecommendVo = new InteractionCourseRecommendVo();
        InteractionCourse interactionCourse = interactionCourseMapper.selectInteractionCourseById(courseId);
        InteractionCourseWare interactionCourseWare = new InteractionCourseWare();
        interactionCourseWare.setStatus(0);
        interactionCourseWare.setCourseId(courseId);
        // The positions found by getIndex and used by getWareTop3 refer to this list, in the order
        // the mapper returns it.
        List<InteractionCourseWare> interactionCourseWares = interactionCourseWareMapper.selectInteractionCourseWareList(interactionCourseWare);
        interactionCourseRecommendVo.setCourse(interactionCourse);
        // If wareId is not in the list, the index is 0 and the window starts at the first ware.
        int index = getIndex(interactionCourseWares, wareId);
        // Example: with five wares and index 3, the result is wares 3, 4 and then 0.
        List<InteractionCourseWare> wareList = getWareTop3(interactionCourseWares, index);
        interactionCourseRecommendVo.setCourseWareList(wareList);
        // The stars are set on the objects already held in wareList. That list is the one stored
        // on the entry, so the entry sees them without being set again.
        getLinkStarList(wareList, uid);
        return interactionCourseRecommendVo;
    }

    // 从当前课件开始取最多3个课件,不足时从列表开头补齐
    private List<InteractionCourseWare> getWareTop3(List<InteractionCourseWare> interactionCourseWares, Integer index) {
        List<InteractionCourseWare> wareList = new ArrayList<>();
        // Takes wares forward from index and stops at three. Fewer are taken when index is near
        // the end of the list.
        for (int i = index; i < interactionCourseWares.size(); i++) {
            wareList.add(interactionCourseWares.get(i));
            if (wareList.size() == 3) {
                break;
            }
        }
        // The wrap-around pass adds wares from the start of the list until it reaches one already
        // taken or the window is full. For example, with two wares and index 0, both are taken
        // first, and the second pass stops at once on ware 0, leaving two.
        if (wareList.size() < 3) {
            for (InteractionCourseWare interactionCourseWare1 : interactionCourseWares) {
                // 已从当前课件取到列表末尾,补到当前课件为止
                if (wareList.contains(interactionCourseWare1)) {
                    break;
                }
                wareList.add(interactionCourseWare1);
                if (wareList.size() == 3) {
                    break;
                }
            }
        }
        return wareList;
    }

    /**
     * Returns the first position whose ware id equals wareId, compared with equals on the Long
     * values.
     */
    private int getIndex(List<InteractionCourseWare> interactionCourseWares, Long wareId) {
        for (int i = 0; i < interactionCourseWares.size(); i++) {
            if (interactionCourseWares.get(i).getId().equals(wareId)) {
                return i;
            }
        }
        // The fallback 0 makes an unknown or missing ware behave like the first ware of the
        // course.
        return 0;
    }

    /**
     * Replaces each ware's link-star list with the records matching that ware id and this uid,
     * which makes one query per ware.
     */
    private void getLinkStarList(List<InteractionCourseWare> wareList, String uid) {
        for (InteractionCourseWare interactionCourseWare : wareList) {
            InteractionCourseWareLinkStar interactionCourseWareLinkStar = new InteractionCourseWareLinkStar();
            interactionCourseWareLinkStar.setWareId(interactionCourseWare.getId());
            interactionCourseWareLinkStar.setUid(uid);
            List<InteractionCourseWareLinkStar> linkStars = interactionCourseWareLinkStarMapper.selectInteractionCourseWareLinkStarList(interactionCourseWareLinkStar);
            interactionCourseWare.setLinkStarList(linkStars);
        }
    }

    /**
     * Picks a recommendation row for a grade and subject type. Of several matches, the first row
     * in mapper order is used.
     */
    private InteractionCourseWareRecommend getRecommendCourse(Integer grade, Integer type) {
        InteractionCourseWareRecommend interactionCourseWareRecommend = new InteractionCourseWareRecommend();
        interactionCourseWareRecommend.setGrade(grade);
        interactionCourseWareRecommend.setType(type);
        List<InteractionCourseWareRecommend> interactionCourseWareRecommends = interactionCourseWareRecommendMapper.selectInteractionCourseWareRecommendList(interactionCourseWareRecommend);
        return interactionCourseWareRecommends.get(0);
    }

    /**
     * 新增推荐课程
     * 
     * @param interactionCourseWareRecommend 推荐课程
     * @return 结果
     */
    @Override
    public int insertInteractionCourseWareRecommend(InteractionCourseWareRecommend interactionCourseWareRecommend)
    {
        // The create time is stamped here, so callers do not need to set it.
        interactionCourseWareRecommend.setCreateTime(DateUtils.getNowDate());
        return interactionCourseWareRecommendMapper.insertInteractionCourseWareRecommend(interactionCourseWareRecommend);
    }

    /**
     * 修改推荐课程
     * 
     * @param interactionCourseWareRecommend 推荐课程
     * @return 结果
     */
    @Override
    public int updateInteractionCourseWareRecommend(InteractionCourseWareRecommend interactionCourseWareRecommend)
    {
        // Only the update time is stamped on change, and the create time is left as passed in.
        interactionCourseWareRecommend.setUpdateTime(DateUtils.getNowDate());
        return interactionCourseWareRecommendMapper.updateInteractionCourseWareRecommend(interactionCourseWareRecommend);
    }

    /**
     * 批量删除推荐课程
     * 
     * @param ids 需要删除的推荐课程主键
     * @return 结果
     */
    @Override
    public int deleteInteractionCourseWareRecommendByIds(Long[] ids)
    {
        return interactionCourseWareRecommendMapper.deleteInteractionCourseWareRecommendByIds(ids);
    }

    /**
     * 删除推荐课程信息
     * 
     * @param id 推荐课程主键
     * @return 结果
     */
    @Override
    public int deleteInteractionCourseWareRecommendById(Long id)
    {
        return interactionCourseWareRecommendMapper.deleteInteractionCourseWareRecommendById(id);
    }
}
