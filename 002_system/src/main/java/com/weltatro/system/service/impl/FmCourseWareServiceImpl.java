/*
 * Wraps the courseware mapper, adding timestamps on create and update. It also adds a play-count
 * path guarded by a per-user Redis lock. While holding the lock, addPlayCount records the user as
 * an audience member of the courseware's course once, then increments that courseware's play
 * count.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.constant.BaseConstant;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.RedisHelper;
import com.weltatro.system.domain.FmCourseAudience;
import com.weltatro.system.domain.FmCourseWare;
import com.weltatro.system.mapper.FmCourseAudienceMapper;
import com.weltatro.system.mapper.FmCourseWareMapper;
import com.weltatro.system.service.IFmCourseWareService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FmCourseWareServiceImpl implements IFmCourseWareService {
    @Autowired
    private FmCourseWareMapper fmCourseWareMapper;

    @Autowired
    private FmCourseAudienceMapper fmCourseAudienceMapper;

    @Autowired
    RedisHelper redisHelper;

    @Override
    public FmCourseWare selectFmCourseWareById(Long id) {
        return fmCourseWareMapper.selectFmCourseWareById(id);
    }

    @Override
    public List<FmCourseWare> selectFmCourseWareList(FmCourseWare fmCourseWare) {
        return fmCourseWareMapper.selectFmCourseWareList(fmCourseWare);
    }

    @Override
    public int insertFmCourseWare(FmCourseWare fmCourseWare) {
        // The create time is stamped here, so callers need not set it, while update stamps only
        // updateTime.
        fmCourseWare.setCreateTime(DateUtils.getNowDate());
        return fmCourseWareMapper.insertFmCourseWare(fmCourseWare);
    }

    @Override
    public int updateFmCourseWare(FmCourseWare fmCourseWare) {
        fmCourseWare.setUpdateTime(DateUtils.getNowDate());
        return fmCourseWareMapper.updateFmCourseWare(fmCourseWare);
    }

    @Override
    public int deleteFmCourseWareByIds(Long[] ids) {
        return fmCourseWareMapper.deleteFmCourseWareByIds(ids);
    }

    @Override
    public int deleteFmCourseWareById(Long id) {
        return fmCourseWareMapper.deleteFmCourseWareById(id);
    }

    @Override
    public int addPlayCount(String uid, Long id) {
        // The lock key depends only on uid, so concurrent calls by one user for different
        // courseware contend for the same lock.
        String redisKey = BaseConstant.USER_REDIS_LOCK_KEY + "_" + uid;
        boolean lock = redisHelper.lock(redisKey, String.valueOf(System.currentTimeMillis()), 10L);
        if (!lock) {
            // When the lock cannot be taken, the call returns 1 without counting the play. A
            // counted play also returns 1, so callers cannot tell the two cases apart.
            return 1;
        }

        try {
            FmCourseWare fmCourseWare = fmCourseWareMapper.selectFmCourseWareById(id);
            FmCourseAudience fmCourseAudience = new FmCourseAudience();
            fmCourseAudience.setUid(uid);
            fmCourseAudience.setCourseId(fmCourseWare.getCourseId());
            List<FmCourseAudience> fmCourseAudiences = fmCourseAudienceMapper.selectFmCourseAudienceList(fmCourseAudience);
            // The audience row is inserted only when none exists for this uid and course. Repeat
            // plays therefore add no duplicate audience rows, but they still raise the play count.
            if (fmCourseAudiences == null || fmCourseAudiences.size() == 0) {
                fmCourseAudience.setCreateTime(new Date());
                fmCourseAudienceMapper.insertFmCourseAudience(fmCourseAudience);
            }
            fmCourseWareMapper.addPlayCount(id);
        } finally {
            // Releasing the lock in finally frees the key even when a query throws, so a failing
            // query does not leave the user's key held.
            redisHelper.unLock(redisKey);
        }
        return 1;
    }
}
